/*
 * Sends the like request for one artwork id through ApiUtils.getApi2() and hands the raw
 * ResponseBean to the caller's ApiCallBack. The subscription runs on RxJava's IO scheduler and
 * results are observed on the Android main thread. The method therefore returns at once, and
 * onResponse or onFailure runs later on the UI thread.
 */
package com.elsalio.yiwei.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.home.mvp.contract.ArtworkLikeContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ArtworkLikeModel implements ArtworkLikeContract.Model{

    @Override
    public void giveArtworkLike(String artworkId, final ApiCallBack callBack) {
        Observable<ResponseBean> observable=ApiUtils.getApi2().giveArtworkLike(artworkId);
        // subscribeOn moves the subscription off the calling thread. observeOn then moves both
        // consumers onto the main thread; without it the callback would run on an IO thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean>() {
                    @Override
                    public void accept(ResponseBean bean) throws Exception {
                        // If onResponse throws, RxJava routes that exception to the error
                        // consumer, so the same callback can then also get onFailure.
                        callBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Any error the stream emits arrives here and is handed on unchanged; no
                        // message is extracted at this point.
                        callBack.onFailure(e);
                    }
                });
    }
}
