package com.elsalio.yiwei.ui.my.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;

/**
 * Account deletion. It takes no arguments; the View gets the server message either way.
 */
public interface DestroyUserContract {
    interface Model {
        void destroyUser(ApiCallBack callBack);
    }

    interface View {
        void destroyUserSuccess(String msg);

        void destroyUserFail(String msg);
    }

    interface Presenter {
        void destroyUser();
    }
}
