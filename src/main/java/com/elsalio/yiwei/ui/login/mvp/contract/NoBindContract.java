/*
 * Sends a prebuilt okhttp RequestBody for the wechatbindlogin call. The Presenter passes only the
 * body, the Model adds an ApiCallBack for the LoginBean, and the View gets success or failure.
 */
package com.elsalio.yiwei.ui.login.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.login.bean.LoginBean;

import okhttp3.RequestBody;

public interface NoBindContract {
    interface Model {
        void wechatbindlogin(RequestBody body,ApiCallBack<LoginBean> callBack);
    }



    interface Presenter {
        void wechatbindlogin(RequestBody body);
    }

    interface View {

        void wechatbindloginSuccess(LoginBean myBean);
        void wechatbindloginFail(String msg);
    }
}
