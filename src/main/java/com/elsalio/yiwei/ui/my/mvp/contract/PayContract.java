/*
 * Declares the roles for loading payable product lists and fetching payment data for two payment
 * channels. Presenter methods pass their arguments to the model with an ApiCallBack added. Results
 * reach the view as a list of PaylistBean or as a WxPayDataBean.
 */
package com.elsalio.yiwei.ui.my.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.PaylistBean;
import com.elsalio.yiwei.ui.my.bean.WxPayDataBean;

import java.util.List;

public interface PayContract {
    interface View {
        void getPayListSuccess(List<PaylistBean> bean);
        void getPayListFail(String msg);

        void getWxPayDataSuccess(WxPayDataBean bean);

        void getAliPayDataSuccess(WxPayDataBean bean);
        /**
         * Both payment-data requests share this one failure callback, so the message alone does
         * not tell which channel was requested.
         */
        void getPayDataFail(String msg);

        void getProductsByCodeSuccess(List<PaylistBean> list);
        void getProductsByCodeFail(String msg);
    }
    interface Presenter {
        void getPayList(String id);
        void getWxPayData(String code);

        void getAliPayData(String code);

        void getProductsByCode(String code);
    }
    interface Model {
        void getPayList(String id, ApiCallBack<List<PaylistBean>> callBack);
        void getWxPayData(String code, ApiCallBack<WxPayDataBean> callBack);

        void getAliPayData(String code, ApiCallBack<WxPayDataBean> callBack);

        void getProductsByCode(String code,ApiCallBack<List<PaylistBean>> callBack);
    }
}
