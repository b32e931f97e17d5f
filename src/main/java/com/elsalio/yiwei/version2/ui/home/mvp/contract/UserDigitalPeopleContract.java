/*
 * Fetches the user's digital people data without parameters. The Model takes only a typed
 * ApiCallBack, and the View receives a UserDigitalPeopleBean or an error string.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.UserDigitalPeopleBean;

public interface UserDigitalPeopleContract {
    interface View {
        void getUserDigitalPeopleSuccess(UserDigitalPeopleBean data);
        void getUserDigitalPeopleFail(String errorMsg);
    }
    interface Presenter {
        void getUserDigitalPeople();
    }
    interface Model {
        void getUserDigitalPeople(ApiCallBack<UserDigitalPeopleBean> callBack);
    }
}
