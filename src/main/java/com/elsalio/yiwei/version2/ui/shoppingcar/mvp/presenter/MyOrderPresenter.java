/*
 * Relays order-list requests and order actions from an order screen to MyOrderModel, then hands
 * the results back to the view. Each public method passes its arguments and an anonymous
 * ApiCallBack to the matching model method. The callback runs after the request returns, so every
 * handler reads getView() again and calls the view only when it is non-null. Loading the order
 * list reports both success and failure to the view. The action methods (cancel, confirm receipt,
 * payment data, price change, shipping) pass on only the success message or payload.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.WxPayDataBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.ChangePriceParameterBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.MyOrderBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.SendGoodsParameterBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.contract.MyOrderContract;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.model.MyOrderModel;

public class MyOrderPresenter extends BasePresenter<MyOrderContract.View> implements MyOrderContract.Presenter {
    /**
     * Created together with the presenter and reused for every request this presenter makes.
     */
    private MyOrderModel model = new MyOrderModel();

    public MyOrderPresenter(MyOrderContract.View view) {
        super(view);
    }

    @Override
    public void getMyOrder(Integer status, int page) {
        // status is a boxed Integer and is forwarded unchanged, so a null status reaches the model
        // as-is; page is a plain int.
        model.getMyOrder(status, page, new ApiCallBack<MyOrderBean>() {
            @Override
            protected void onSuccess(MyOrderBean data, String SuccessMsg) {
                // The response arrives after getMyOrder has returned, and getView() may be null by
                // then, so the view is called only when it is still present.
                if (getView() != null) {
                    getView().getMyOrderSuccess(data);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().getMyOrderFail(msg);
                }
            }
        });
    }

    @Override
    public void cancelOrder(String orderNo) {
        // The raw ApiCallBack types the payload as Object, so only the server's message text is
        // passed to the view.
        model.cancelOrder(orderNo, new ApiCallBack() {
            @Override
            protected void onSuccess(Object data, String SuccessMsg) {
                if (getView() != null) {
                    getView().cancelOrderSuccess(SuccessMsg);
                }
            }

            @Override
            protected void onFailure(String msg) {

            }
        });
    }

    @Override
    public void ComfirGetShop(String orderNo) {
        model.ComfirGetShop(orderNo, new ApiCallBack() {
            @Override
            protected void onSuccess(Object data, String SuccessMsg) {
                if (getView() != null) {
                    getView().ComfirGetShopSuccess(SuccessMsg);
                }
            }

            @Override
            protected void onFailure(String msg) {

            }
        });
    }

    @Override
    public void getWxPayData(String orderNO) {
        model.getWxPayData(orderNO, new ApiCallBack<WxPayDataBean>() {
            @Override
            protected void onSuccess(WxPayDataBean data, String SuccessMsg) {
                if (getView() != null) {
                    // The parsed WxPayDataBean goes to the view unchanged; the presenter does not
                    // inspect it.
                    getView().getWxPayDataSuccess(data);
                }
            }

            @Override
            protected void onFailure(String msg) {

            }
        });
    }

    @Override
    public void getAliPayData(String orderNO) {
        // Parses into the same WxPayDataBean type as getWxPayData, but delivers the result through
        // the separate getAliPayDataSuccess view method.
        model.getAliPayData(orderNO, new ApiCallBack<WxPayDataBean>() {
            @Override
            protected void onSuccess(WxPayDataBean data, String SuccessMsg) {
                if (getView() != null) {
                    getView().getAliPayDataSuccess(data);
                }
            }

            @Override
            protected void onFailure(String msg) {

            }
        });
    }

    @Override
    public void changePrice(ChangePriceParameterBean parameterBean) {
        model.changePrice(parameterBean, new ApiCallBack() {
            @Override
            protected void onSuccess(Object data, String SuccessMsg) {
                if (getView() != null) {
                    getView().changePriceSuccess(SuccessMsg);
                }
            }

            @Override
            protected void onFailure(String msg) {

            }
        });
    }

    @Override
    public void goodsSend(SendGoodsParameterBean sendGoodsParameterBean, boolean isEdit) {
        // isEdit is forwarded unchanged to the model; the success path below is the same whichever
        // value it has.
        model.goodsSend(sendGoodsParameterBean, isEdit, new ApiCallBack() {
            @Override
            protected void onSuccess(Object data, String SuccessMsg) {
                if (getView() != null) {
                    getView().goodsSendSuccess(SuccessMsg);
                }
            }

            @Override
            protected void onFailure(String msg) {

            }
        });
    }
}
