/*
 * Declares the MVP roles for loading the award list for one id as a list of PersonalAwardBean.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.PersonalAwardBean;

import java.util.List;

public interface PersonalAwardContract {
    interface View {
        void getAwardListFail(String error);

        void getAwardListSuccess(List<PersonalAwardBean> list);
    }

    interface Model {
        /**
         * The String id is the only argument; the list comes back whole, without paging.
         */
        void getAwardList(String id, ApiCallBack<List<PersonalAwardBean>> apiCallBack);
    }

    interface Presenter {
        void getAwardList(String id);
    }
}
