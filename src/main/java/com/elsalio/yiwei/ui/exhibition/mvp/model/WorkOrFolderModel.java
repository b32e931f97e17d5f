/*
 * Loads two paged lists through the API returned by ApiUtils.getApi2(): works for an id, and a
 * user's open art works by user id. Each method subscribes on RxJava's IO scheduler, observes on
 * the Android main thread, and passes either the ResponseBean or the Throwable to the caller's
 * ApiCallBack. The class holds no fields, so calls are independent of one another.
 */
package com.elsalio.yiwei.ui.exhibition.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.exhibition.entity.WorkOrFolderBean;
import com.elsalio.yiwei.ui.exhibition.mvp.contract.WorkOrFolderContract;
import com.elsalio.yiwei.ui.my.bean.OpenArtWorkBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class WorkOrFolderModel implements WorkOrFolderContract.Model {

    @Override
    public void getListWork(int page, int pageSize, long id, ApiCallBack<WorkOrFolderBean> callBack) {
        // The network call runs on an IO thread, and both consumers run on the main thread.
        ApiUtils.getApi2()
                .getListWork(page, pageSize, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<WorkOrFolderBean>>() {
                    @Override
                    public void accept(ResponseBean<WorkOrFolderBean> bean) throws Exception {
                        // The response is handed over whole; reading its contents is left to the
                        // callback.
                        callBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors from the stream are routed to the Throwable overload of
                        // onFailure.
                        callBack.onFailure(throwable);
                    }
                });
    }

    @Override
    public void getUserOpenArtWorkList(String userId, int page, int pageSize, ApiCallBack<OpenArtWorkBean> callBack) {
        // userId is forwarded as given, before page and pageSize, to match the API method's
        // parameter order.
        ApiUtils.getApi2()
                .getUserOpenArtWorkList(userId, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<OpenArtWorkBean>>() {
                    @Override
                    public void accept(ResponseBean<OpenArtWorkBean> bean) throws Exception {
                        // Runs on the main thread, so the callback can update the UI.
                        callBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Same error routing as getListWork.
                        callBack.onFailure(throwable);
                    }
                });
    }
}
