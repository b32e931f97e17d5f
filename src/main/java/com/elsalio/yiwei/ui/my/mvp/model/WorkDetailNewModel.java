/*
 * Sends two network requests through RxJava and passes their outcomes to a caller-supplied
 * ApiCallBack. One request loads a work's detail by id and the other uploads a speech request
 * body. Each request is subscribed on the io scheduler and observed on the Android main thread, so
 * the callBack methods run on the UI thread. A ResponseBean goes to onResponse and any error goes
 * to onFailure. The class keeps no state, so the two calls are independent of each other.
 */
package com.elsalio.yiwei.ui.my.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.my.bean.SpeechUrlBean;
import com.elsalio.yiwei.ui.my.bean.WorkDetailNewBean;
import com.elsalio.yiwei.ui.my.mvp.contract.WorkDetailNewContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class WorkDetailNewModel implements WorkDetailNewContract.Model {

    @Override
    public void getWorkDetailNew(String workId, ApiCallBack<WorkDetailNewBean> callBack) {
        // This request uses getApi2() while speechUpdate uses getApi(), so the two endpoints are
        // reached through different ApiUtils accessors and changing one does not move the other.
        ApiUtils.getApi2()
                .getWorkDetailNew(workId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<WorkDetailNewBean>>() {
                    @Override
                    public void accept(ResponseBean<WorkDetailNewBean> bean) throws Exception {
                        // The whole ResponseBean is passed on unopened, and interpreting it is
                        // left to the callBack.
                        callBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);
                    }
                });
    }

    @Override
    public void speechUpdate(RequestBody body, ApiCallBack<SpeechUrlBean> callBack) {
        ApiUtils.getApi()
                .speechUpdate(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<SpeechUrlBean>>() {
                    @Override
                    public void accept(ResponseBean<SpeechUrlBean> bean) throws Exception {
                        callBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);
                    }
                });
    }
}
