/*
 * Sends a caller-built RequestBody through ApiUtils.getApi().collectibleForward and reports the
 * raw ResponseBean or the error to the given ApiCallBack. The request is subscribed on RxJava's IO
 * scheduler and observed on the Android main thread. The method returns at once, and the callback
 * runs later on the UI thread.
 */
package com.elsalio.yiwei.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.home.mvp.contract.CollectibleForwardContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class CollectibleForwardModel implements CollectibleForwardContract.Model {
    @Override
    public void collectibleForward(RequestBody body, final ApiCallBack callBack) {
        Observable<ResponseBean> observable = ApiUtils.getApi().collectibleForward(body);
        // observeOn must follow subscribeOn's work so that both consumers run on the main thread.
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
                        // Receives stream errors, and also any exception thrown by onResponse
                        // above, which RxJava reroutes here.
                        callBack.onFailure(e);
                    }
                });
    }
}
