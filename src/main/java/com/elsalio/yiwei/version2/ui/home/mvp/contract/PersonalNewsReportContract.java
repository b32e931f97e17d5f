/*
 * Declares the MVP roles for loading news reports for one id, with the result list typed as
 * PersonalResearchBean.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.PersonalResearchBean;

import java.util.List;

public interface PersonalNewsReportContract {
    interface View {
        void getNewsReportListFail(String error);

        void getNewsReportListSuccess(List<PersonalResearchBean> list);
    }

    interface Model {
        /**
         * Same shape as PersonalAwardContract: one String id, no paging, and the whole list in one
         * callback.
         */
        void getNewsReportList(String id, ApiCallBack<List<PersonalResearchBean>> apiCallBack);
    }

    interface Presenter {
        void getNewsReportList(String id);
    }
}
