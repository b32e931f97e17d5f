/*
 * Contract for fetching orders and acting on single orders: confirming, sending goods, cancelling,
 * changing price and fetching data for two payment services. Each Model method reports through an
 * ApiCallBack, and each Presenter method takes the same inputs minus the callback. View has a
 * success method per action but only one failure method, which belongs to the list fetch.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.WxPayDataBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.ChangePriceParameterBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.MyOrderBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.SendGoodsParameterBean;

public interface MyOrderContract {
    interface View{
        void getMyOrderSuccess(MyOrderBean entity);
        void getMyOrderFail(String msg);

        void ComfirGetShopSuccess(String msg);
        void goodsSendSuccess(String msg);
        void cancelOrderSuccess(String msg);
        void changePriceSuccess(String msg);

        void getWxPayDataSuccess(WxPayDataBean entity);
        void getAliPayDataSuccess(WxPayDataBean entity);

    }

    interface Model{
        /**
         * status is a boxed Integer, so callers may pass null, while changeNum is a primitive int.
         */
        void getMyOrder(Integer status, int changeNum, ApiCallBack<MyOrderBean> callBack);
        void ComfirGetShop(String orderNum, ApiCallBack callBack);
        void goodsSend(SendGoodsParameterBean spBean, boolean isSendAgain, ApiCallBack callBack);
        void cancelOrder(String orderNum, ApiCallBack callBack);
        void changePrice(ChangePriceParameterBean spBean, ApiCallBack callBack);
        void getWxPayData(String params, ApiCallBack<WxPayDataBean> callBack);
        void getAliPayData(String params,ApiCallBack<WxPayDataBean> callBack);

    }
    interface Presenter{
        void getMyOrder(Integer status ,int changeNum);
        /**
         * Presenter names its argument shopId, while the matching Model method names it orderNum.
         */
        void ComfirGetShop(String shopId);
        void goodsSend(SendGoodsParameterBean spBean , boolean isSendAgain);
        void cancelOrder(String orderNum);
        void changePrice(ChangePriceParameterBean spBean);
        void getWxPayData(String oderNum);
        void getAliPayData(String oderNum);

    }
}
