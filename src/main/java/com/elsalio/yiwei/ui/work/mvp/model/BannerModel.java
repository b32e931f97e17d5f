/*
 * Fetches banners by type from the first API client. The request runs on the RxJava io scheduler
 * and results come back on the Android main thread. The raw ResponseBean or the Throwable goes to
 * the caller's ApiCallBack without inspection.
 */
package com.elsalio.yiwei.ui.work.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.work.bean.BannerBean;
import com.elsalio.yiwei.ui.work.mvp.contract.BannerContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BannerModel implements BannerContract.Model {
    @Override
    public void getBanner(int type, final ApiCallBack<List<BannerBean>> apiCallBack) {
        // Because of observeOn, both consumers below run on the main thread, so the ApiCallBack
        // may update views directly.
        ApiUtils.getApi().getBanner(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<List<BannerBean>>>() {

                    @Override
                    public void accept(ResponseBean<List<BannerBean>> listResponseBean) throws Exception {
                        // The whole wrapper is passed on, so checking its contents is left to the
                        // callback.
                        apiCallBack.onResponse(listResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        apiCallBack.onFailure(throwable);
                    }
                });
    }
}
