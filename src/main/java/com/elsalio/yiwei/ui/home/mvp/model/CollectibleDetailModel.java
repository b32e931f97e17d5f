/*
 * Wraps three requests made through ApiUtils.getApi(): loading a detail bean by id, sending a like
 * as a RequestBody, and obtaining an item by id. Each method builds its own Observable, subscribes
 * it on RxJava's IO scheduler and observes it on the Android main thread. It then reports to the
 * ApiCallBack it was given. The calls share no state, so they can overlap and their callbacks may
 * arrive in any order. Each method returns before its request completes.
 */
package com.elsalio.yiwei.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.home.bean.CollectibleDetailBean;
import com.elsalio.yiwei.ui.home.mvp.contract.CollectibleDetailContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class CollectibleDetailModel implements CollectibleDetailContract.Model{

    /**
     * Only this method types its callback, with CollectibleDetailBean. The response bean is passed
     * on whole, so the callback does any unwrapping.
     */
    @Override
    public void getCollectibleDetail(Long id, final ApiCallBack<CollectibleDetailBean> callBack) {
        Observable<ResponseBean<CollectibleDetailBean>> observable= ApiUtils.getApi().getCollectibleDetail(id);
        // Both schedulers sit on one line here, but the effect matches the other methods: the work
        // runs on IO and the results arrive on the main thread.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<CollectibleDetailBean>>() {
                    @Override
                    public void accept(ResponseBean<CollectibleDetailBean> bean) throws Exception {
                        callBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are passed on unchanged. If the success consumer throws, RxJava
                        // sends that exception here too, so onFailure can follow onResponse.
                        callBack.onFailure(throwable);
                    }
                });
    }

    /**
     * The body is sent exactly as the caller built it. This method does not look at it or change
     * it.
     */
    @Override
    public void collectibleGiveLike(RequestBody body, final ApiCallBack callBack) {
        Observable<ResponseBean> observable= ApiUtils.getApi().collectibleGiveLike(body);
        observable.subscribeOn(Schedulers.io())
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

    /**
     * Uses the same id-based request shape as the detail fetch, but the result goes to an untyped
     * callback as a raw ResponseBean.
     */
    @Override
    public void collectibleObtain(Long id, final ApiCallBack callBack) {
        Observable<ResponseBean> observable=ApiUtils.getApi().collectibleObtain(id);
        // Without observeOn the callback would run on an IO thread, and the caller would need to
        // switch threads itself before touching views.
        observable.subscribeOn(Schedulers.io())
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
