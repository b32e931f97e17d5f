/*
 * Runs two network requests through the API object from ApiUtils.getApi(): one fetches a page of
 * the pavilion list for a pavilion type, the other follows an artist. Both requests use the same
 * pattern. Each runs on the RxJava io scheduler and delivers its result on the Android main
 * thread. On success the whole ResponseBean goes to the caller's ApiCallBack through onResponse,
 * and on error the Throwable goes to onFailure. The class keeps no state between calls, so the two
 * methods can be called in any order.
 */
package com.elsalio.yiwei.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.home.bean.ThreedPovilionBean;
import com.elsalio.yiwei.ui.home.mvp.contract.ThreeDpovilionChildContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ThreeDpovilionChildModel implements ThreeDpovilionChildContract.Model {
    @Override
    public void getPovilionList(String pavilionType, String currentPage, String pageSize, ApiCallBack<ThreedPovilionBean> apiCallBack) {
        // The page number and page size go to the API as strings, exactly as given, with no
        // parsing or range check here.
        Observable<ResponseBean<ThreedPovilionBean>> observable = ApiUtils.getApi().getThreedPavilionList(pavilionType, currentPage, pageSize);
        // subscribeOn keeps the request off the calling thread, and observeOn makes both consumers
        // below run on the main thread, so the callback can update views directly.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<ThreedPovilionBean>>() {
                    @Override
                    public void accept(ResponseBean<ThreedPovilionBean> threedPovilionBeanResponseBean) throws Exception {
                        apiCallBack.onResponse(threedPovilionBeanResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        apiCallBack.onFailure(throwable);
                    }
                });


    }

    @Override
    public void updataFocusUser(String artistId, ApiCallBack apiCallBack) {
        // The raw ResponseBean and ApiCallBack types mean this response is passed on without a
        // typed payload.
        Observable<ResponseBean> observable = ApiUtils.getApi().foucusUser(artistId);
        observable.subscribeOn(Schedulers.io())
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
                });

    }
}
