/*
 * Fetches two lists of BuydataBean for the membership screen with identical RxJava chains. Each
 * request runs on the io scheduler, and on the Android main thread onResponse then gets the
 * ResponseBean, or onFailure gets the error. The two methods differ only in which API object and
 * which endpoint they call, and neither takes arguments.
 */
package com.elsalio.yiwei.ui.my.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.my.bean.BuydataBean;
import com.elsalio.yiwei.ui.my.mvp.contract.BuydataContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Product lists for the membership screen.
 */
public class BuydataModel implements BuydataContract.Model {

    @Override
    public void getProducts(final ApiCallBack<List<BuydataBean>> callBack) {
        // a/product/ lives in the v2 half, so this goes through getApi2().
        ApiUtils.getApi2().getProducts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<List<BuydataBean>>>() {
                    @Override
                    public void accept(ResponseBean<List<BuydataBean>> responseBean) throws Exception {
                        // The whole ResponseBean with its list is handed on unchecked, so the
                        // callback decides what a failed reply or an empty list means.
                        callBack.onResponse(responseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are forwarded as they are, on the main thread, so the callback
                        // can update views directly.
                        callBack.onFailure(throwable);
                    }
                });
    }

    @Override
    public void getBuyList(final ApiCallBack<List<BuydataBean>> callBack) {
        // Unlike getProducts, this goes through getApi(). The two getters are separate, so
        // swapping them changes which API object sends the request.
        ApiUtils.getApi().getBuyList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<List<BuydataBean>>>() {
                    @Override
                    public void accept(ResponseBean<List<BuydataBean>> responseBean) throws Exception {
                        callBack.onResponse(responseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);
                    }
                });
    }
}
