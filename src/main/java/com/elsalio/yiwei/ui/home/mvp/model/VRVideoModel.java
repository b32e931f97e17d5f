/*
 * Loads four kinds of paged lists (panorama, show, video and play) through ApiUtils.getApi2().
 * Each result is passed to the caller's callback as a ResponseBean of VRVideoBean. The four
 * methods share the same flow and differ only in which endpoint they call. Each one subscribes on
 * RxJava's IO scheduler, observes on the Android main thread and returns at once. The methods keep
 * no state, so several lists can load at the same time, and their callbacks arrive in whatever
 * order the requests finish.
 */
package com.elsalio.yiwei.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.home.bean.VRVideoBean;
import com.elsalio.yiwei.ui.home.mvp.contract.VRVideoContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class VRVideoModel implements VRVideoContract.Model{
    /**
     * page and pageSize pass through unchanged. For example, (1, 20) requests getPanoramaList(1,
     * 20), and no range check is made here.
     */
    @Override
    public void getPanoramaList(int page, int pageSize, final ApiCallBack<VRVideoBean> callBack) {
        Observable<ResponseBean<VRVideoBean>> observable = ApiUtils.getApi2().getPanoramaList(page,pageSize);
        // observeOn after subscribeOn is what lets the callback touch views; removing it would
        // deliver results on an IO thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<VRVideoBean>>() {
                    @Override
                    public void accept(ResponseBean<VRVideoBean> bean) throws Exception {
                        callBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Request errors, and also an exception thrown by onResponse above, reach
                        // onFailure here unchanged.
                        callBack.onFailure(e);
                    }
                });
    }

    /**
     * Same flow as the panorama load, but it calls getShowList. For example, (2, 10) asks for
     * getShowList(2, 10).
     */
    @Override
    public void getShowList(int page, int pageSize, final ApiCallBack<VRVideoBean> callBack) {
        Observable<ResponseBean<VRVideoBean>> observable = ApiUtils.getApi2().getShowList(page,pageSize);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<VRVideoBean>>() {
                    @Override
                    public void accept(ResponseBean<VRVideoBean> bean) throws Exception {
                        // If onResponse throws, RxJava routes that exception to the error
                        // consumer, so the same callback can also see onFailure.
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
     * Same flow again, this time for the video endpoint. A separate subscription is made per call,
     * so two overlapping calls each get their own callback.
     */
    @Override
    public void getVideoList(int page, int pageSize, final ApiCallBack<VRVideoBean> callBack) {
        Observable<ResponseBean<VRVideoBean>> observable = ApiUtils.getApi2().getVideoList(page,pageSize);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<VRVideoBean>>() {
                    @Override
                    public void accept(ResponseBean<VRVideoBean> bean) throws Exception {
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
     * Same flow for the play list. Its result type is still VRVideoBean, so the caller tells the
     * lists apart by which callback it passed, not by the type.
     */
    @Override
    public void getPlayList(int page, int pageSize, final ApiCallBack<VRVideoBean> callBack) {
        Observable<ResponseBean<VRVideoBean>> observable = ApiUtils.getApi2().getPlayList(page,pageSize);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<VRVideoBean>>() {
                    @Override
                    public void accept(ResponseBean<VRVideoBean> bean) throws Exception {
                        callBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // The Throwable is handed on as received; this model extracts no message
                        // from it.
                        callBack.onFailure(e);
                    }
                });
    }
}
