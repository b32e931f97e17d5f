/*
 * Models loading a user's profile and contact details by user id: the Presenter takes the id, the
 * Model takes the same id plus an ApiCallBack, and the View receives the bean or an error string.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.PersonalProfileAndContactBean;

public interface PersonalProfileAndContactWayContract {
    interface View {
        void getPersonalProfileAndContactSuccess(PersonalProfileAndContactBean data);
        void getPersonalProfileAndContactFail(String errorMsg);
    }
    interface Presenter {
        void getPersonalProfileAndContact(String userId);
    }
    interface Model {
        void getPersonalProfileAndContact(String userId, ApiCallBack<PersonalProfileAndContactBean> callBack);
    }
}
