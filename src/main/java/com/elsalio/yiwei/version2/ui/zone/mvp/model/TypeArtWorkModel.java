/*
 * Fetches a TypeArtWorkBean from ApiUtils.getApi() through getTypeArtWorkNew, which takes no
 * arguments, and relays the response or error to the callback. Subscribing on the io scheduler
 * keeps the request off the main thread, and observing on the Android main thread lets the
 * callback touch views.
 */
package com.elsalio.yiwei.version2.ui.zone.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.zone.bean.TypeArtWorkBean;
import com.elsalio.yiwei.version2.ui.zone.mvp.contract.TypeArtWorkContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class TypeArtWorkModel implements TypeArtWorkContract.Model {

    @Override
    public void getTypeArtWork(ApiCallBack<TypeArtWorkBean> callBack) {
        ApiUtils.getApi().getTypeArtWorkNew()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<TypeArtWorkBean>>() {
                    @Override
                    public void accept(ResponseBean<TypeArtWorkBean> bean) throws Exception {
                        // Forwards the ResponseBean whole, so the callback receives the wrapper
                        // rather than the bean itself.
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
