/*
 * Fetches today's limit quantity without any request parameters, so the Model needs only the
 * ApiCallBack, and the View receives a TodayLimitQuantityBean or an error string.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.TodayLimitQuantityBean;

public interface TodayLimitQuantityContract {
    interface View {
        void getTodayLimitQuantitySuccess(TodayLimitQuantityBean data);
        void getTodayLimitQuantityFail(String errorMsg);
    }
    interface Presenter {
        void getTodayLimitQuantity();
    }
    interface Model {
        void getTodayLimitQuantity(ApiCallBack<TodayLimitQuantityBean> callBack);
    }
}
