/*
 * Groups three calls behind MVP roles: registering with username, password, phone, authCode and
 * type; requesting a code for a phone and type; and fetching user info. Each Model method adds an
 * ApiCallBack. The View has success handlers for all three calls but failure handlers only for
 * register and getCode.
 */
package com.elsalio.yiwei.ui.login.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.login.bean.LoginBean;
import com.elsalio.yiwei.ui.login.bean.UserInfoBean;

public interface RegisterContract {
    interface Model {
        void Register(String username,String password,String phone,String authCode,String type,ApiCallBack<LoginBean> callBack);
        void getCode(String phone,String type,ApiCallBack callBack);
        void getUserInfo(ApiCallBack<UserInfoBean> callBack);
    }



    interface Presenter {
        void Register(String username,String password,String phone,String authCode,String type);
        void getCode(String phone,String type);
        void getUserInfo();
    }

    interface View {

        void registerSuccess(LoginBean myBean);
        void getCodeSuccess(String myBean);
        void getUserInfoSuceesess(UserInfoBean myBean);
        void registerFail(String msg);
        void getCodeFail(String msg);
    }
}
