package com.elsalio.yiwei.ui.my.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;

import java.util.Map;

/**
 * SMS code check, sent either as the code alone or as a map body. Each form has its own View
 * callbacks, and both report only the server message.
 */
public interface CheckVerificationCodeContract {
    interface Model {
        void checkVerificationCode(String code, ApiCallBack callBack);

        void checkVerificationCodeBody(Map<String, String> map, ApiCallBack callBack);
    }

    interface View {
        void checkVerificationCodeSuccess(String msg);

        void checkVerificationCodeFail(String msg);

        void checkVerificationCodeBodySuccess(String msg);

        void checkVerificationCodeBodyFail(String msg);
    }

    interface Presenter {
        void checkVerificationCode(String code);

        void checkVerificationCodeBody(Map<String, String> map);
    }
}
