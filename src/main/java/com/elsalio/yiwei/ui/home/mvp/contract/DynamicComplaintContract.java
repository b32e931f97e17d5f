/*
 * Splits submitting a complaint into three roles: a Model that sends a caller-built RequestBody
 * and answers through ApiCallBack, a Presenter that forwards the same body, and a View told of
 * success or failure as strings.
 */
package com.elsalio.yiwei.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;

import okhttp3.RequestBody;

public interface DynamicComplaintContract {
    interface Model{
        void submitDynamicComplaint(RequestBody body,ApiCallBack callBack);
    }
    interface View{
        void submitDynamicComplaintSuccess(String response);
        void submitDynamicComplaintFail(String error);
    }

    interface Presenter{
        void submitDynamicComplaint(RequestBody body);
    }
}
