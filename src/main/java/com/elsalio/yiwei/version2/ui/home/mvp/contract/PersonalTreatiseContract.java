/*
 * Describes loading a user's treatise list by userId. Its items reuse PersonalResearchBean, the
 * same element type as the research contract, and the View receives that list or an error string.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.PersonalResearchBean;

import java.util.List;

public interface PersonalTreatiseContract {
    interface View {
        void getTreatiseListSuccess(List<PersonalResearchBean> data);
        void getTreatiseListFail(String errorMsg);
    }
    interface Presenter {
        void getTreatiseList(String userId);
    }
    interface Model {
        void getTreatiseList(String userId, ApiCallBack<List<PersonalResearchBean>> callBack);
    }
}
