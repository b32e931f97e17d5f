/*
 * Sends a quantity change for one cart entry and reports the raw response or error to the caller's
 * callback. The request runs on the IO scheduler and the result is delivered on the Android main
 * thread.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.contract.AddOrSubShopContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class AddOrSubShopModel implements AddOrSubShopContract.Model {
    @Override
    public void addorsubShopNum(String shopCartId, int changeNum, ApiCallBack callBack) {
        // changeNum is passed through as given; this method checks neither its sign nor its size.
        ApiUtils.getApi().updateCartnum(shopCartId, changeNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean>() {
                    @Override
                    public void accept(ResponseBean responseBean) throws Exception {
                        // Every emitted response reaches onResponse uninspected; only errors
                        // thrown by the request go to onFailure.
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
