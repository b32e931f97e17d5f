/*
 * Covers the cart's network calls: loading the cart, and sending a PostComfirOrderBean to either
 * the addtoLike or the delCart endpoint. Each request is subscribed on the io scheduler and
 * observed on the Android main thread, and the raw ResponseBean or Throwable is handed to the
 * caller's ApiCallBack. The two bean-based methods share one shape: serialize the bean with a new
 * Gson instance, wrap the JSON with Common.getRequestBody, and post it. Nothing is stored between
 * calls.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.PostComfirOrderBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.ShopCartEntity;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.contract.ShopCartContract;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 去购物车
 */

public class ShopCartModel implements ShopCartContract.Model {
    /**
     * Sends no parameters; the cart comes back as a list of ShopCartEntity.
     */
    @Override
    public void getShopCart(ApiCallBack<List<ShopCartEntity>> callBack) {
        ApiUtils.getApi().getShopCart()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<List<ShopCartEntity>>>() {
                    @Override
                    public void accept(ResponseBean<List<ShopCartEntity>> responseBean) throws Exception {
                        callBack.onResponse(responseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);
                    }
                });
    }

    /**
     * The same PostComfirOrderBean type serves both this call and moveShop, so every field the
     * bean holds is serialized into the JSON body.
     */
    @Override
    public void addShopLike(PostComfirOrderBean bean, ApiCallBack callBack) {
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        ApiUtils.getApi().addtoLike(Common.getRequestBody(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean>() {
                    @Override
                    public void accept(ResponseBean s) throws Exception {
                        callBack.onResponse(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);
                    }
                });
    }

    /**
     * Posts the serialized bean to the delCart endpoint. The untyped response declares no payload.
     */
    @Override
    public void moveShop(PostComfirOrderBean bean, ApiCallBack callBack) {
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        ApiUtils.getApi().delCart(Common.getRequestBody(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean>() {
                    @Override
                    public void accept(ResponseBean s) throws Exception {
                        callBack.onResponse(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);
                    }
                });
    }
}
