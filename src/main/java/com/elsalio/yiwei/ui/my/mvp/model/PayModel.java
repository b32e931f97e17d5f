/*
 * Loads purchasable products and requests payment data for a product. There are two product
 * queries, by user id or by product code, and two payment requests, one per payment service, keyed
 * by product code. Each method sends one request on the io scheduler and delivers the response or
 * error to its ApiCallBack on the main thread. Nothing is cached, so every call goes to the
 * network again.
 */
package com.elsalio.yiwei.ui.my.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.my.bean.PaylistBean;
import com.elsalio.yiwei.ui.my.bean.WxPayDataBean;
import com.elsalio.yiwei.ui.my.mvp.contract.PayContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PayModel implements PayContract.Model{
    @Override
    public void getPayList(String uid, ApiCallBack<List<PaylistBean>> apiCallBack) {
        // The list is looked up by uid through getApi(), and the response wraps a List of
        // PaylistBean.
        ApiUtils.getApi().getPayList(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<List<PaylistBean>>>() {
                    @Override
                    public void accept(ResponseBean<List<PaylistBean>> paylistBeanResponseBean) throws Exception {
                        apiCallBack.onResponse(paylistBeanResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        apiCallBack.onFailure(throwable);
                    }
                });
    }

    @Override
    public void getProductsByCode(String productCode, ApiCallBack<List<PaylistBean>> apiCallBack) {
        // The lookup by product code goes through getApi2() instead, though it yields the same
        // List of PaylistBean type as getPayList.
        ApiUtils.getApi2().getProductsByCode(productCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<List<PaylistBean>>>() {
                    @Override
                    public void accept(ResponseBean<List<PaylistBean>> paylistBeanResponseBean) throws Exception {
                        apiCallBack.onResponse(paylistBeanResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        apiCallBack.onFailure(throwable);

                    }
                });
    }

    @Override
    public void getWxPayData(String productCode, ApiCallBack<WxPayDataBean> apiCallBack) {
        // The product code is the only input; the returned WxPayDataBean is forwarded unread.
        ApiUtils.getApi().getWxPayData(productCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<WxPayDataBean>>() {
                    @Override
                    public void accept(ResponseBean<WxPayDataBean> wxPayDataBeanResponseBean) throws Exception {
                        apiCallBack.onResponse(wxPayDataBeanResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        apiCallBack.onFailure(throwable);
                    }
                });
    }

    @Override
    public void getAliPayData(String productCode, ApiCallBack<WxPayDataBean> apiCallBack) {
        // The Alipay request reuses WxPayDataBean as its result type, so both payment calls hand
        // the callback the same shape and differ only in the endpoint.
        ApiUtils.getApi().getAliPayData(productCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<WxPayDataBean>>() {
                    @Override
                    public void accept(ResponseBean<WxPayDataBean> wxPayDataBeanResponseBean) throws Exception {
                        apiCallBack.onResponse(wxPayDataBeanResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure of either payment request reaches the caller only through
                        // onFailure.
                        apiCallBack.onFailure(throwable);

                    }
                });
    }
}
