/*
 * Submits user-info edits as a caller-built OkHttp RequestBody. The View's success and failure
 * callbacks each receive a message string.
 */
package com.elsalio.yiwei.ui.my.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;

import okhttp3.RequestBody;

public interface EditUserInfoContract {
    interface Model {
        void EditUserinfo(RequestBody requestBody, ApiCallBack callBack);
    }

    interface View {
        void EditUserInfoSuccess(String msg);

        void EditUSerInfoFail(String msg);
    }

    interface Presenter {
        void EditUserinfo(RequestBody requestBody);
    }
}
