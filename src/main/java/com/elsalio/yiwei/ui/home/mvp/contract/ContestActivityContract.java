/*
 * Splits paged loading of contest activities into a Model that reports a ContestActivityBean
 * through ApiCallBack, a Presenter taking page and pageSize, and a View that gets the bean or an
 * error string.
 */
package com.elsalio.yiwei.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.home.bean.ContestActivityBean;

public interface ContestActivityContract {
    interface Model{
        void getContestActivityList(int page,int pageSize,ApiCallBack<ContestActivityBean> callBack);

    }
    interface View{
        void getContestActivityListSuccess(ContestActivityBean data);

        void getContestActivityListFail(String error);

    }

    interface Presenter{
        /**
         * The Presenter's method is named getContestActivity, while the Model and View use
         * getContestActivityList.
         */
        void getContestActivity(int page,int pageSize);

    }
}
