/*
 * Declares a password update round trip: the presenter passes a caller-built RequestBody to the
 * model, and the view gets back a message string on success or failure.
 */
package com.elsalio.yiwei.ui.my.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;

import okhttp3.RequestBody;

public interface UpdataPwdContract {
    interface View {
        void updataPwdSuccess(String msg);
        void updataPwdFail(String msg);
    }

    interface Presenter {
        void updataPwd(RequestBody requestBody);
    }

    interface Model {
        void updataPwd(RequestBody requestBody, ApiCallBack callBack);
    }
}
