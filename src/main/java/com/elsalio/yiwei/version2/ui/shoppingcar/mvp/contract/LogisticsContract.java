/*
 * Contract for a logistics lookup keyed by the two strings com and num. Model returns an
 * OrderLogisticsBean through the callback, and View receives the bean or a failure message.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.OrderLogisticsBean;

public interface LogisticsContract {
    interface View {
        void getLogisticsSuccess(OrderLogisticsBean entity);
        void getLogisticsFail(String msg);

    }

    interface Model {
        void getLogistics(String com, String num, ApiCallBack<OrderLogisticsBean> callBack);

    }

    interface Presenter {
        void getLogistics(String com, String num);

    }
}
