/*
 * Fetches an art show's state over the network with RxJava and hands the outcome to the caller's
 * ApiCallBack. The request is subscribed on the IO scheduler and observed on the Android main
 * thread. As a result, both the response wrapper and any Throwable reach the callback on the main
 * thread, where view code may run directly. The method returns nothing and keeps no reference to
 * the subscription.
 */
package com.elsalio.yiwei.ui.exhibition.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.exhibition.entity.ArtShowDigitalPersonStateBean;
import com.elsalio.yiwei.ui.exhibition.mvp.contract.ArtShowDigitalPersonStateContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ArtShowDigitalPersonStateModel implements ArtShowDigitalPersonStateContract.Model {
    @Override
    public void getArtShowDigitalPersonState(String artshow_Id, ApiCallBack<ArtShowDigitalPersonStateBean> apiCallBack) {

        ApiUtils.getApi2()
                .getArtShowDigitalPersonState(artshow_Id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<ArtShowDigitalPersonStateBean>>() {
                    @Override
                    public void accept(ResponseBean<ArtShowDigitalPersonStateBean> bean) throws Exception {
                        // The whole ResponseBean wrapper goes to onResponse, not just the inner
                        // bean.
                        apiCallBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        apiCallBack.onFailure(throwable);
                    }
                });

    }
}
