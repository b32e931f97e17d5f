/*
 * Fetches a WebContentBean by id and type from one of two API endpoints, getDetail or
 * recommendedExhibition. Both endpoints take the same arguments and return the same bean type.
 * Each call is subscribed on the RxJava io scheduler and observed on the Android main thread. The
 * ResponseBean or the Throwable is then forwarded unchanged to the caller's ApiCallBack, and no
 * state is kept between calls.
 */
package com.elsalio.yiwei.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.home.bean.WebContentBean;
import com.elsalio.yiwei.ui.home.mvp.contract.WebContentContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class WebContentModel implements WebContentContract.Model {
    @Override
    public void getDetail(String id, String type , ApiCallBack<WebContentBean> apiCallBack) {
        // id and type are forwarded unchanged, with no check here for null or empty values.
        Observable<ResponseBean<WebContentBean>> observable = ApiUtils.getApi().getDetail(id,type);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<WebContentBean>>() {
                    @Override
                    public void accept(ResponseBean<WebContentBean> responseBean) throws Exception {
                        // The full ResponseBean goes to onResponse, not just its data, so any
                        // unpacking is left to ApiCallBack.
                        apiCallBack.onResponse(responseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        apiCallBack.onFailure(throwable);
                    }
                });
    }

    @Override
    public void recommendedExhibition(String id, String type, ApiCallBack<WebContentBean> apiCallBack) {
        // Same flow as getDetail; only the endpoint being called differs.
        Observable<ResponseBean<WebContentBean>> observable = ApiUtils.getApi().recommendedExhibition(id,type);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<WebContentBean>>() {
                    @Override
                    public void accept(ResponseBean<WebContentBean> responseBean) throws Exception {
                        apiCallBack.onResponse(responseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request reaches the caller as a Throwable, and no retry is
                        // attempted.
                        apiCallBack.onFailure(throwable);
                    }
                });

    }
}
