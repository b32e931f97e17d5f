/*
 * Sends a request body for artist details on a background thread, then delivers the wrapped detail
 * bean or the error to the callback on the main thread.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.home.bean.NewArtistDetailsBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.ArtistDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class ArtistDetailModel implements ArtistDetailContract.Model {

    /**
     * The caller builds the body and this method only forwards it, so every field the server needs
     * must already be in it.
     */
    @Override
    public void getArtistDetail(RequestBody body,final ApiCallBack<NewArtistDetailsBean> apiCallBack) {

        ApiUtils.getApi2().getArtistDetail(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<NewArtistDetailsBean>>() {
                    @Override
                    public void accept(ResponseBean<NewArtistDetailsBean> artistDetailBeanResponseBean) throws Exception {
                        // The unchanged wrapper is delivered on the main thread.
                        apiCallBack.onResponse(artistDetailBeanResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors from the request reach the callback here.
                        apiCallBack.onFailure(throwable);
                    }
                });
    }
}
