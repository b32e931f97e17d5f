/*
 * Splits login into MVP roles. The Model takes the login fields plus sex and an ApiCallBack for a
 * LoginBean, while the Presenter takes the same fields without sex or a callback. The View
 * receives LoginSuccess or LoginFail.
 */
package com.elsalio.yiwei.ui.login.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.login.bean.LoginBean;

public interface LoginContract {
    interface Model {
        void setLogin(String src,String headimgurl,String phone,String city,String province,
                      String country,String nickname,String openid,String unionid,String sex,ApiCallBack<LoginBean> callBack);
    }



    interface Presenter {
        void setLogin(String src,String headimgurl,String phone,String city,String province,String country,String nickname,
                      String openid,String unionid);
    }

    interface View {

        void LoginSuccess(LoginBean myBean);
        void LoginFail(String msg);
    }
}
