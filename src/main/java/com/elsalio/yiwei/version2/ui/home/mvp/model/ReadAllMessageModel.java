/*
 * Sends one of two requests through the second API client, readAllMessage keyed by a message id or
 * readAllMessageWhole with no arguments. Both run on the IO scheduler, switch to the Android main
 * thread, and report the untyped ResponseBean or the error to the callback in the same way.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.ReadAllMessageContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ReadAllMessageModel implements ReadAllMessageContract.Model {
    @Override
    public void readAllMessage(Long messageId,final ApiCallBack callBack) {
        ApiUtils.getApi2().readAllMessage(messageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean>() {
                    @Override
                    public void accept(ResponseBean bean) throws Exception {
                        callBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        callBack.onFailure(e);
                    }
                });
    }

    @Override
    public void readAllMessageWhole(final ApiCallBack callBack) {
        ApiUtils.getApi2().readAllMessageWhole()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean>() {
                    @Override
                    public void accept(ResponseBean bean) throws Exception {
                        callBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        callBack.onFailure(e);
                    }
                });
    }
}
