/*
 * Updates a user's type, role id and label, and fetches a code. Both Model calls use a raw
 * ApiCallBack, and for each of them the View receives a String on success or a failure message.
 */
package com.elsalio.yiwei.ui.my.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;

public interface LabelContract {

    interface Model {
        void updateUserType(int user_type, String role_id, String label, ApiCallBack callBack);

        void getCode(ApiCallBack callBack);
    }

    interface View {

        void updateUserTypeSuccess(String code);

        void updateUserTypeFail(String msg);

        void getCodeSuccess(String data);

        void getCodeFail(String msg);
    }

    interface Presenter {
        void updateUserType(int user_type, String role_id, String label);

        void getCode();
    }
}
