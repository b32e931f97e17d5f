/*
 * Implements the order-list model by turning each order action into a call on the shared API
 * object: listing, cancelling, the comfirGetShop action, fetching WeChat or Alipay payment data,
 * changing the price, and sending or updating a shipment. Every method follows the same path:
 * build the request, run it on the RxJava io scheduler, switch to the Android main thread, then
 * pass either the ResponseBean or the Throwable straight to the caller's ApiCallBack. No state is
 * kept between calls, so the methods may be called in any order. Any checking of the response's
 * contents is left to the callback.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.my.bean.WxPayDataBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.ChangePriceParameterBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.MyOrderBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.SendGoodsParameterBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.contract.MyOrderContract;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 我的订单
 */

public class MyOrderModel implements MyOrderContract.Model {
    /**
     * A null status is sent as an empty string and any other value as its decimal text, so status
     * 3 with page 1 requests "3" and page 1. The page number is passed through unchanged.
     */
    @Override
    public void getMyOrder(Integer status, int page, ApiCallBack<MyOrderBean> callBack) {
        ApiUtils.getApi().getOrderList(status == null ? "" : String.valueOf(status), page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<MyOrderBean>>() {
                    // Runs on the main thread because of observeOn, so the callback may update
                    // views directly.
                    @Override
                    public void accept(ResponseBean<MyOrderBean> myOrderBeanResponseBean) throws Exception {
                        callBack.onResponse(myOrderBeanResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors raised by the request or by parsing its reply arrive here rather
                        // than in onResponse.
                        callBack.onFailure(throwable);
                    }
                });
    }

    /**
     * Sends only the order id. The ResponseBean is untyped, so no payload type is declared for the
     * callback.
     */
    @Override
    public void cancelOrder(String order_id, ApiCallBack callBack) {
        ApiUtils.getApi().cancelOrder(order_id)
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

    /**
     * Posts the order id to the comfirGetShop endpoint and is handled exactly like cancelOrder,
     * with an untyped response.
     */
    @Override
    public void ComfirGetShop(String order_id, ApiCallBack callBack) {
        ApiUtils.getApi().comfirGetShop(order_id)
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

    /**
     * Looks up payment data by order id through getWxPayShopData and delivers it typed as
     * WxPayDataBean.
     */
    @Override
    public void getWxPayData(String order_id, ApiCallBack<WxPayDataBean> callBack) {
        ApiUtils.getApi().getWxPayShopData(order_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<WxPayDataBean>>() {
                    @Override
                    public void accept(ResponseBean<WxPayDataBean> responseBean) throws Exception {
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
     * Takes an order number rather than an order id, and reuses WxPayDataBean as the payload type
     * for the getAliPayShopData reply.
     */
    @Override
    public void getAliPayData(String order_no, ApiCallBack<WxPayDataBean> callBack) {
        ApiUtils.getApi().getAliPayShopData(order_no)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<WxPayDataBean>>() {
                    @Override
                    public void accept(ResponseBean<WxPayDataBean> responseBean) throws Exception {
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
     * Unlike the id-based calls, this one serializes the parameter bean to JSON with Gson and
     * sends it as the request body built by Common.getRequestBody. A fresh Gson instance is
     * created on each call because none is kept in a field.
     */
    @Override
    public void changePrice(ChangePriceParameterBean bean, ApiCallBack callBack) {
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        ApiUtils.getApi().changeOrderMoney(Common.getRequestBody(json))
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
     * isUpdata chooses the endpoint: false posts the bean to goodsSend, and true posts the same
     * JSON to goodsUpdate. Both branches serialize the bean the same way, so the bean must carry
     * whatever the chosen endpoint needs.
     */
    @Override
    public void goodsSend(SendGoodsParameterBean bean, boolean isUpdata, ApiCallBack callBack) {
        if (!isUpdata) {
            //新发货
            Gson gson = new Gson();
            String json = gson.toJson(bean);
            ApiUtils.getApi().goodsSend(Common.getRequestBody(json))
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
        } else {
            //修改发货
            Gson gson = new Gson();
            String json = gson.toJson(bean);
            // The body is built exactly as in the new-shipment branch; only the endpoint differs.
            ApiUtils.getApi().goodsUpdate(Common.getRequestBody(json))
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
}
