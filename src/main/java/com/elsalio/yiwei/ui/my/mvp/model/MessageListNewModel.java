/*
 * Covers the message screen's server calls: paging the message list, marking messages read, and
 * three body-based actions, one of which is agreeJoinOrganization. Every method runs its Api call
 * on an IO thread and passes the ResponseBean or error to the ApiCallBack on the main thread. Only
 * getMessageListNew has a typed payload (MessageBean); the other four methods use a raw
 * ApiCallBack. The model keeps no state, so a read or an action call does not refresh the list by
 * itself, and the caller has to request the list again to see the change.
 */
package com.elsalio.yiwei.ui.my.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.my.bean.MessageBean;
import com.elsalio.yiwei.ui.my.mvp.contract.MessageListNewContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

/**
 * The message list and its actions. Bodies are built by the caller and sent as they are.
 */
public class MessageListNewModel implements MessageListNewContract.Model {

    /**
     * page and pageSize are sent as given. Nothing is cached here, so the caller merges pages of
     * MessageBean itself.
     */
    @Override
    public void getMessageListNew(int page, int pageSize, final ApiCallBack<MessageBean> callBack) {
        ApiUtils.getApi().getMessageListNew(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<MessageBean>>() {
                    // This runs on the main thread, so the callback may touch views directly.
                    @Override
                    public void accept(ResponseBean<MessageBean> responseBean) throws Exception {
                        callBack.onResponse(responseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);
                    }
                });
    }

    /**
     * This sends no ids and no body at all.
     */
    @Override
    public void readMessage(final ApiCallBack callBack) {
        // Marks every message read.
        ApiUtils.getApi().readMessage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean>() {
                    @Override
                    public void accept(ResponseBean responseBean) throws Exception {
                        callBack.onResponse(responseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error in the chain, or any exception from onResponse, arrives here
                        // on the main thread.
                        callBack.onFailure(throwable);
                    }
                });
    }

    /**
     * performMessage and messageOneMessage both take a caller-built body and differ only in the
     * Api call they reach. This class does not inspect either body.
     */
    @Override
    public void performMessage(RequestBody requestBody, final ApiCallBack callBack) {
        ApiUtils.getApi().performMessage(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean>() {
                    @Override
                    public void accept(ResponseBean responseBean) throws Exception {
                        callBack.onResponse(responseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);
                    }
                });
    }

    @Override
    public void messageOneMessage(RequestBody requestBody, final ApiCallBack callBack) {
        ApiUtils.getApi().messageOneMessage(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean>() {
                    @Override
                    public void accept(ResponseBean responseBean) throws Exception {
                        callBack.onResponse(responseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);
                    }
                });
    }

    /**
     * Forwards the caller's body to agreeJoinOrganization. No other argument is sent, so the
     * request being accepted is whatever the body names.
     */
    @Override
    public void agreeJoinOrganization(RequestBody requestBody, final ApiCallBack callBack) {
        ApiUtils.getApi().agreeJoinOrganization(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean>() {
                    @Override
                    public void accept(ResponseBean responseBean) throws Exception {
                        callBack.onResponse(responseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);
                    }
                });
    }
}
