/*
 * Submits a caller-built complaint RequestBody through ApiUtils.getApi().submitDynamicComplaint
 * and reports the raw ResponseBean or the error to the given ApiCallBack. The subscription runs on
 * RxJava's IO scheduler and delivery happens on the Android main thread. The method returns before
 * the server answers.
 */
package com.elsalio.yiwei.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.home.mvp.contract.DynamicComplaintContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class DynamicComplaintModel implements DynamicComplaintContract.Model{

    @Override
    public void submitDynamicComplaint(RequestBody body, final ApiCallBack callBack) {
        Observable<ResponseBean> observable = ApiUtils.getApi().submitDynamicComplaint(body);
        // Keeping observeOn after subscribeOn is what puts the callback on the UI thread; without
        // it the callback would run on an IO thread.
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
                        // If onResponse throws, RxJava routes that exception here, so onFailure
                        // can follow onResponse for the same request.
                        callBack.onFailure(e);
                    }
                });
    }
}
