/*
 * Holds two unrelated requests, adding an item to the cart and sending a like for a work, and both
 * follow the same pattern. The API call runs on the IO scheduler, results come back on the Android
 * main thread, and the response or error goes straight to the caller's ApiCallBack. The class
 * keeps no fields, so the two calls do not affect each other.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.contract.BuyShopContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class BuyShopModel implements BuyShopContract.Model {

    @Override
    public void addShopToCart(String shopId, int shopNum, ApiCallBack<Integer> callBack) {
        // The cart reply is typed ResponseBean<Integer>, and its Integer payload is passed on
        // unread for the caller to use.
        ApiUtils.getApi().addShoptoCart(shopId, shopNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<Integer>>() {
                    @Override
                    public void accept(ResponseBean<Integer> intResponseBean) throws Exception {
                        callBack.onResponse(intResponseBean);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);
                    }
                });

    }

    @Override
    public void workGiveLike(String workId, String type, ApiCallBack callBack) {
        // workId and type go through as strings; this method does not check what type may hold.
        ApiUtils.getApi().workGivelike(workId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean>() {
                    @Override
                    public void accept(ResponseBean responseBean) throws Exception {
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
