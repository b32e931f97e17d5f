/*
 * Contract for loading one order's detail from a string key named shopId. Model delivers an
 * OrderDetailBean through the callback, and View receives it or a failure message.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.OrderDetailBean;

public interface OrderDetailContract {
    interface View{
        void getOrderDetailSuccess(OrderDetailBean entity);
        void getOrderDetailFail(String msg);


    }

    interface Model{
        void getOrderDetail(String shopId, ApiCallBack<OrderDetailBean> callBack);

    }
    interface Presenter{
        void getOrderDetail(String shopId );

    }
}
