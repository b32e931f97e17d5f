/*
 * Loads secondary types from an okhttp3 RequestBody built by the caller, a parameter that appears
 * on both the Presenter and the Model. The View receives a single SecondaryTypeBean rather than a
 * list, or an error string.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.SecondaryTypeBean;

import okhttp3.RequestBody;

public interface SecondaryTypeListContract {
    interface View {
        void getSecondaryTypeListSuccess(SecondaryTypeBean data);
        void getSecondaryTypeListFail(String errorMsg);
    }
    interface Presenter {
        void getSecondaryTypeList(RequestBody requestBody);
    }
    interface Model {
        void getSecondaryTypeList(RequestBody requestBody, ApiCallBack<SecondaryTypeBean> callBack);
    }
}
