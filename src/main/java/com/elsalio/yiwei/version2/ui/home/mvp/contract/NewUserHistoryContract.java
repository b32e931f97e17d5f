/*
 * Declares the MVP roles for loading a user's history entries as a list of NewUserHistoryBean.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.NewUserHistoryBean;

import java.util.List;

public interface NewUserHistoryContract {
    interface View {
        void getUserHistoryListFail(String error);

        void getUserHistoryListSuccess(List<NewUserHistoryBean> list);
    }

    interface Model {
        /**
         * The user is given by a String id with no paging, so the whole list comes back in one
         * callback.
         */
        void getUserHistoryList(String userId, ApiCallBack<List<NewUserHistoryBean>> apiCallBack);
    }

    interface Presenter {
        void getUserHistoryList(String userId);
    }
}
