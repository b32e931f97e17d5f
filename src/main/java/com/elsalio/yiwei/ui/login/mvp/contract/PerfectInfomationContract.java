/*
 * Describes the profile-update call. The Model and Presenter take the same eight string fields,
 * and the Model also takes an untyped ApiCallBack. The View receives a String on success or a
 * failure message.
 */
package com.elsalio.yiwei.ui.login.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;

public interface PerfectInfomationContract {
    interface Model {
        void SetUserModify(String authstr,String username,String phone,String email,String intro,String type,String countrycode,String hgpass, ApiCallBack callBack);
    }


    interface Presenter {
        void SetUserModify(String authstr,String username,String phone,String email,String intro,String type,String countrycode,String hgpass);
    }

    interface View {

        void setUserModifySuccess(String myBean);
        void setUserModifyFail(String msg);
    }
}
