/*
 * Pairs two read-marking requests: one keyed by a Long id and one that takes no id. Each has its
 * own success and failure pair on the View, success delivers a String, and the Model's callbacks
 * use the raw ApiCallBack type.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;

public interface ReadAllMessageContract {
    interface View {
        void readAllMessageSuccess(String data);
        void readAllMessageFail(String errorMsg);
        void readAllMessageWholeSuccess(String data);
        void readAllMessageWholeFail(String errorMsg);
    }
    interface Presenter {
        void readAllMessage(Long id);
        void readAllMessageWhole();
    }
    interface Model {
        void readAllMessage(Long id, ApiCallBack callBack);
        void readAllMessageWhole(ApiCallBack callBack);
    }
}
