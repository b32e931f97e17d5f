/*
 * Publishes a work identified by a string id with one request through ApiUtils.getApi() on the io
 * scheduler. The response, or the error, goes unchanged to the ApiCallBack on the main thread.
 */
package com.elsalio.yiwei.ui.my.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.my.mvp.contract.PublishWrokContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class PublishWrokModel implements PublishWrokContract.Model  {

    @Override
    public void publishWork(String id, ApiCallBack apiCallBack) {
        // The id goes to publishWroks as its only argument; the result is an untyped ResponseBean,
        // and nothing here inspects it before the callback does.
        ApiUtils.getApi().publishWroks(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean>() {
                    @Override
                    public void accept(ResponseBean responseBean) throws Exception {
                        apiCallBack.onResponse(responseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        apiCallBack.onFailure(throwable);
                    }
                });    }
}
