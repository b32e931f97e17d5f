/*
 * Sets out the contract for posting a new dynamic entry. The caller supplies a ready OkHttp
 * RequestBody and the Model sends it with a raw ApiCallBack. The View gets a success or a failure
 * message.
 */
package com.elsalio.yiwei.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;

import okhttp3.RequestBody;

public interface FindDynamicInsertContract {
    interface Model {
        void findDynamicInsert(RequestBody body, ApiCallBack apiCallBack);

    }

    interface View {
        void findDynamicInsertSuccess(String msg);

        void findDynamicInsertFail(String msg);
    }

    interface Presenter {
        void findDynamicInsert(RequestBody body);
    }
}
