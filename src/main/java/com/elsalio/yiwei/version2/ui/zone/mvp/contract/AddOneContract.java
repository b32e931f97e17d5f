/*
 * Ties together presenter, model and view for an add request: the presenter takes a request body,
 * the model sends it with a callback, and the view gets a string result or error text.
 */
package com.elsalio.yiwei.version2.ui.zone.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;

import okhttp3.RequestBody;

public interface AddOneContract {

    interface Presenter {
        void addOne(RequestBody file);
    }

    interface Model {
        void addOne(RequestBody file, ApiCallBack callBack);
    }

    interface View {
        void addOneSuccess(String bean);
        void addOneFail(String errorString);
    }
}
