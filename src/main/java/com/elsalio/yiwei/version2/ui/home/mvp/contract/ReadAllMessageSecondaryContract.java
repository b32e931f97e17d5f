/*
 * Covers a secondary read-marking request identified by a Long id and an Integer type, with a raw
 * ApiCallBack on the Model and a String result on success.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;

public interface ReadAllMessageSecondaryContract {
    interface View {
        void readAllMessageSecondarySuccess(String data);
        void readAllMessageSecondaryFail(String errorMsg);
    }
    interface Presenter {
        void readAllMessageSecondary(Long id, Integer type);
    }
    interface Model {
        void readAllMessageSecondary(Long id, Integer type, ApiCallBack callBack);
    }
}
