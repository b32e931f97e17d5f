/*
 * Implements the art-show details model with two calls that keep no state, so they can run in any
 * order. One fetches the details for a show id through the client from ApiUtils.getApi2(). The
 * other sends a collection request for a show id through ApiUtils.getApi(). Each request runs on
 * the io scheduler, and its ResponseBean or Throwable is handed to the caller's ApiCallBack on the
 * Android main thread.
 */
package com.elsalio.yiwei.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.home.bean.ArtShowDetailsBean;
import com.elsalio.yiwei.ui.home.mvp.contract.ArtShowDetailsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ArtShowDetailsModel implements ArtShowDetailsContract.Model {

    @Override
    public void getArtShowDetails(int artShowId, ApiCallBack<ArtShowDetailsBean> apiCallBack) {
        // The whole ResponseBean is passed through unchanged, so checking its status or payload is
        // left to the callback.
        ApiUtils.getApi2().getArtShowDetails(artShowId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<ArtShowDetailsBean>>() {
                    @Override
                    public void accept(ResponseBean<ArtShowDetailsBean> bean) throws Exception {
                        apiCallBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        apiCallBack.onFailure(e);
                    }
                });
    }

    @Override
    public void collectionShow(int artShowId, ApiCallBack apiCallBack) {
        // This call uses ApiUtils.getApi() rather than getApi2(), and its callback is raw, so the
        // untyped ResponseBean goes on without a payload type.
        ApiUtils.getApi().collectionShow(artShowId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean>() {
                    @Override
                    public void accept(ResponseBean bean) throws Exception {
                        apiCallBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        apiCallBack.onFailure(e);
                    }
                });
    }
}
