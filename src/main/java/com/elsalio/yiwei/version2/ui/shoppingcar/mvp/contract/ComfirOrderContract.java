/*
 * Contract for five order-related requests: submitting cart items for a list back, loading one
 * address, generating an order, and fetching data for two payment services. Model calls deliver
 * through typed ApiCallBacks, Presenter methods drop the callback, and View receives each result.
 * Both payment fetches share WxPayDataBean and a single failure method, getAliPayOrWxPayFail,
 * which carries no message.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.WxPayDataBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.ComfirOrderAddressBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.GenerateOrdersBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.PostComfirOrderBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.PostOrderBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.ShopCartEntity;

import java.util.List;

public interface ComfirOrderContract {
    interface View {
        void submitOrderSuccess(List<ShopCartEntity> entity);
        void getAddressSuccess(ComfirOrderAddressBean entity);
        void getAddressFail(String msg);
        void generateOrdersSuccess(GenerateOrdersBean bean);
        void generateOrdersFail(String msg);

        void getWxPayDataSuccess(WxPayDataBean paybean);
        void getAliPayDataSuccess(WxPayDataBean paybean);
        void getAliPayOrWxPayFail();
    }

    interface Model {
        void submitOrder(PostComfirOrderBean postBean, ApiCallBack<List<ShopCartEntity>> callBack);
        void getAddress(ApiCallBack<ComfirOrderAddressBean> callBack);
        void generateOrders(PostOrderBean postBean, ApiCallBack<GenerateOrdersBean> callBack);
        void getWxPayData(String params, ApiCallBack<WxPayDataBean> callBack);
        void getAliPayData(String params,ApiCallBack<WxPayDataBean> callBack);

    }

    interface Presenter {
        void submitOrder(PostComfirOrderBean postBean);
        void getAddress();
        void generateOrders(PostOrderBean postBean);
        /**
         * Presenter takes a string named oderNum, where the matching Model method takes a generic
         * params string.
         */
        void getWxPayData(String oderNum);
        void getAliPayData(String oderNum);
    }
}
