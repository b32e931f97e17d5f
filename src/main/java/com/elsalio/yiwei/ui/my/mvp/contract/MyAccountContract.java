/*
 * Loads the account list without arguments and delivers a List of MyAccountBean, or a failure
 * message, to the View through its two callbacks.
 */
package com.elsalio.yiwei.ui.my.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.MyAccountBean;

import java.util.List;

public interface MyAccountContract {
    interface Model {
        void getAccount(ApiCallBack<List<MyAccountBean>> callBack);
    }

    interface View {
        void ongetAccountSuccess(List<MyAccountBean> Data);

        void ongetAccountFail(String msg);

    }

    interface Presenter {
        void getAccount();
    }
}
