/*
 * Declares the MVP roles for loading user info with no arguments, returned as a NewUserInfoBean.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.NewUserInfoBean;

public interface NewUserInfoContract {

    interface View {
        /**
         * The view has only a success callback, so this contract has no view method for reporting
         * an error.
         */
        void getNewUserInfoSuccess(NewUserInfoBean newUserInfoBean);
    }

    interface Model {
        void getNewUserInfo(ApiCallBack<NewUserInfoBean> apiCallBack);
    }

    interface Presenter {
        void getNewUserInfo();
    }

}
