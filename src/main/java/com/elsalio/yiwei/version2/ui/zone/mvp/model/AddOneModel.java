/*
 * Sends an add request built from a request body through ApiUtils.getApi2() and forwards the
 * outcome to the caller's callback. The request runs on RxJava's io scheduler and its result is
 * observed on the Android main thread, so the callback can touch views.
 */
package com.elsalio.yiwei.version2.ui.zone.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.zone.mvp.contract.AddOneContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class AddOneModel implements AddOneContract.Model {

    @Override
    public void addOne(RequestBody file, ApiCallBack callBack) {
        ApiUtils.getApi2().addOne(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean>() {
                    @Override
                    public void accept(ResponseBean bean) throws Exception {
                        // Forwards the whole ResponseBean, not just its payload, without checking
                        // any status first.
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
