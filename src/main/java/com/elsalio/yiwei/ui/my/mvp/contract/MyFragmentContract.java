/*
 * Serves the profile page. The Presenter loads an OpenPageBean for an opera_id through the Model
 * and also requests user info, while the View accepts the page, a UserInfoBean, a failure message
 * and a log-out signal.
 */
package com.elsalio.yiwei.ui.my.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.login.bean.UserInfoBean;
import com.elsalio.yiwei.ui.my.bean.OpenPageBean;

public interface MyFragmentContract {
    interface Model {
        void getOpenPager(String opera_id, ApiCallBack<OpenPageBean> callBack);
    }

    interface View {
        void getOpenpagerSuccesss(OpenPageBean openPageBean);

        void getOpenPagerFail(String msg);

        // 用户信息回调给View层
        void getUserInfoSuceesess(UserInfoBean loginUserInfoSUcess);

        // 退出登陆
        void logOut();
    }

    interface Presenter {
        void getOpenPager(String opera_id);

        // 获取用户信息
        void getUserInfo();
    }
}
