/*
 * Carries out five order-related requests: submitting chosen cart items, loading one address,
 * generating an order, and fetching data for two payment services. The two bean-based calls
 * serialize their argument with Gson and send it as a request body, while the others pass a plain
 * string or nothing. Every call runs on the IO scheduler, comes back on the Android main thread,
 * and forwards the typed ResponseBean or the Throwable to the caller's callback without looking at
 * it. No state is shared between the calls.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.my.bean.WxPayDataBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.ComfirOrderAddressBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.GenerateOrdersBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.PostComfirOrderBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.PostOrderBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.ShopCartEntity;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.contract.ComfirOrderContract;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ComfirOrderModel implements ComfirOrderContract.Model {

    @Override
    public void submitOrder(PostComfirOrderBean postBean, ApiCallBack<List<ShopCartEntity>> callBack) {
        // A fresh Gson instance turns the PostComfirOrderBean into JSON, and Common.getRequestBody
        // wraps it. The reply is the list of cart entries that the submission returns.
        ApiUtils.getApi().getSubmitList(Common.getRequestBody(new Gson().toJson(postBean)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<ResponseBean<List<ShopCartEntity>>>() {
                    @Override
                    public void accept(ResponseBean<List<ShopCartEntity>> listResponseBean) throws Exception {
                        // Only the subscribe consumers touch the callback, and both run on the
                        // main thread because observeOn comes before subscribe.
                        callBack.onResponse(listResponseBean);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);

                    }
                });

    }

    @Override
    public void getAddress(ApiCallBack<ComfirOrderAddressBean> callBack) {
        // getOneAddress takes no argument, so this method has no say in which single address comes
        // back.
        ApiUtils.getApi().getOneAddress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<ComfirOrderAddressBean>>() {
                    @Override
                    public void accept(ResponseBean<ComfirOrderAddressBean> comfirOrderAddressBeanResponseBean) throws Exception {
                        callBack.onResponse(comfirOrderAddressBeanResponseBean);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error loading the address ends that request only; the other calls of
                        // this class are unaffected because nothing is shared.
                        callBack.onFailure(throwable);

                    }
                });

    }

    @Override
    public void generateOrders(PostOrderBean postBean, ApiCallBack<GenerateOrdersBean> callBack) {
        // Order generation uses the same JSON body path as submitOrder, here serializing a
        // PostOrderBean, and returns a GenerateOrdersBean.
        ApiUtils.getApi().generateorder(Common.getRequestBody(new Gson().toJson(postBean)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<GenerateOrdersBean>>() {
                    @Override
                    public void accept(ResponseBean<GenerateOrdersBean> generateOrdersBeanResponseBean) throws Exception {
                        callBack.onResponse(generateOrdersBeanResponseBean);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);

                    }
                });

    }

    @Override
    public void getWxPayData(String params, ApiCallBack<WxPayDataBean> callBack) {
        // params is handed to getWxPayShopData as one string, exactly as the caller built it.
        ApiUtils.getApi().getWxPayShopData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<WxPayDataBean>>() {
                    @Override
                    public void accept(ResponseBean<WxPayDataBean> wxPayDataBeanResponseBean) throws Exception {
                        callBack.onResponse(wxPayDataBeanResponseBean);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors from the payment request go to onFailure and never to onResponse.
                        callBack.onFailure(throwable);

                    }
                });

    }

    @Override
    public void getAliPayData(String params, ApiCallBack<WxPayDataBean> callBack) {
        // This payment fetch mirrors getWxPayData and differs only in the API method; its result
        // also arrives as a WxPayDataBean.
        ApiUtils.getApi().getAliPayShopData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<WxPayDataBean>>() {
                    @Override
                    public void accept(ResponseBean<WxPayDataBean> wxPayDataBeanResponseBean) throws Exception {
                        callBack.onResponse(wxPayDataBeanResponseBean);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);

                    }
                });
    }
}
