/*
 * Drives order confirmation for its view: submitting cart items, loading the delivery address,
 * generating orders, and fetching WeChat or Alipay payment data for an order number. Every call
 * goes through the presenter's ComfirOrderModel and reports back through an ApiCallBack. Its
 * onSuccess or onFailure calls the view only while getView() is non-null. The presenter keeps no
 * state besides the model, so the calls may be made in any order.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.WxPayDataBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.ComfirOrderAddressBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.GenerateOrdersBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.PostComfirOrderBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.PostOrderBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.ShopCartEntity;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.contract.ComfirOrderContract;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.model.ComfirOrderModel;

import java.util.List;

/**
 * 建立订单
 */

public class ComfirOrderPresenter extends BasePresenter<ComfirOrderContract.View> implements ComfirOrderContract.Presenter{

    private ComfirOrderModel model = new ComfirOrderModel();

    public ComfirOrderPresenter(ComfirOrderContract.View view) {
        super(view);
    }

    @Override
    public void submitOrder(PostComfirOrderBean postComfirOrderBean) {
        // The reply is a list of ShopCartEntity, passed to submitOrderSuccess as received.
        model.submitOrder(postComfirOrderBean, new ApiCallBack<List<ShopCartEntity>>() {
            @Override
            protected void onSuccess(List<ShopCartEntity> data, String msg) {
                if (getView() != null) {
                    getView().submitOrderSuccess(data);
                }
            }

            @Override
            protected void onFailure(String msg) {

            }
        });
    }

    @Override
    public void getAddress() {
        // Takes no arguments. The returned ComfirOrderAddressBean goes to the view, and a failure
        // message goes to getAddressFail.
        model.getAddress(new ApiCallBack<ComfirOrderAddressBean>() {
            @Override
            protected void onSuccess(ComfirOrderAddressBean data, String msg) {
                if (getView() != null) {
                    getView().getAddressSuccess(data);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().getAddressFail(msg);
                }
            }
        });
    }

    @Override
    public void generateOrders(PostOrderBean bean) {
        // Sends a PostOrderBean and hands the resulting GenerateOrdersBean to the view. Failures
        // carry their message to generateOrdersFail.
        model.generateOrders(bean, new ApiCallBack<GenerateOrdersBean>() {
            @Override
            protected void onSuccess(GenerateOrdersBean data, String msg) {
                if (getView() != null) {
                    getView().generateOrdersSuccess(data);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().generateOrdersFail(msg);
                }
            }
        });
    }

    @Override
    public void getWxPayData(String ordeno) {
        model.getWxPayData(ordeno, new ApiCallBack<WxPayDataBean>() {
            @Override
            protected void onSuccess(WxPayDataBean data, String msg) {
                if (getView() != null) {
                    getView().getWxPayDataSuccess(data);
                }
            }

            // Both payment calls share getAliPayOrWxPayFail, which takes no message, so the view
            // cannot tell from this call which provider failed or why.
            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().getAliPayOrWxPayFail();
                }
            }
        });
    }

    @Override
    public void getAliPayData(String orderNo) {
        // Alipay data arrives typed as WxPayDataBean, the same type as the WeChat reply, but goes
        // to the separate getAliPayDataSuccess.
        model.getAliPayData(orderNo, new ApiCallBack<WxPayDataBean>() {
            @Override
            protected void onSuccess(WxPayDataBean data, String msg) {
                if (getView() != null) {
                    getView().getAliPayDataSuccess(data);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().getAliPayOrWxPayFail();
                }
            }
        });
    }
}
