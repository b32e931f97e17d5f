/*
 * Posts a caller-built okhttp RequestBody to the second API client to get a TotalPaymentBean,
 * running the call on the IO scheduler and delivering the outcome to the callback on the Android
 * main thread.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.home.bean.TotalPaymentBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.PriceBasedTheMaterialContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class PriceBasedTheMaterialModel implements PriceBasedTheMaterialContract.Model {
    @Override
    public void getPriceBasedTheMaterial(RequestBody body, final ApiCallBack<TotalPaymentBean> callBack) {
        ApiUtils.getApi2().getPriceBasedTheMaterial(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<TotalPaymentBean>>() {
                    @Override
                    public void accept(ResponseBean<TotalPaymentBean> bean) throws Exception {
                        // The ResponseBean wrapper is passed on whole, leaving any status check to
                        // the callback.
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
