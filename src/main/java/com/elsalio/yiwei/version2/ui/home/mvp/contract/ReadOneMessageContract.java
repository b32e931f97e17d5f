/*
 * Marks a single message read by its Long id, and the View receives a String on success or an
 * error message.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;

public interface ReadOneMessageContract {
    interface View {
        void readOneMessageSuccess(String data);
        void readOneMessageFail(String errorMsg);
    }
    interface Presenter {
        void readOneMessage(Long id);
    }
    interface Model {
        void readOneMessage(Long id, ApiCallBack callBack);
    }
}
