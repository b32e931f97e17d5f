/*
 * Fetches one order's details by order number and reports the result to an ApiCallBack. The
 * request runs on the io scheduler and the callback is invoked on the Android main thread, with
 * the ResponseBean or the Throwable passed through unchanged.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.OrderDetailBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.contract.OrderDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class OrderDetailModel implements OrderDetailContract.Model  {

    @Override
    public void getOrderDetail(String orderNo, ApiCallBack<OrderDetailBean> callBack) {
        // orderNo is not checked for null or empty; it goes to getOrderDetail exactly as given.
        ApiUtils.getApi().getOrderDetail(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<OrderDetailBean>>() {
                    @Override
                    public void accept(ResponseBean<OrderDetailBean> orderDetailBeanResponseBean) throws Exception {
                         callBack.onResponse(orderDetailBeanResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);
                    }
                });
    }
}
