/*
 * Requests a total payment based on material pricing. The payload travels as an okhttp3
 * RequestBody that the caller must build beforehand, and the View receives a TotalPaymentBean or
 * an error string.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.TotalPaymentBean;

import okhttp3.RequestBody;

public interface PriceBasedTheMaterialContract {
    interface View {
        void getPriceBasedTheMaterialSuccess(TotalPaymentBean data);
        void getPriceBasedTheMaterialFail(String errorMsg);
    }
    interface Presenter {
        void getPriceBasedTheMaterial(RequestBody body);
    }
    interface Model {
        void getPriceBasedTheMaterial(RequestBody body, ApiCallBack<TotalPaymentBean> callBack);
    }
}
