/*
 * Sets up loading a user's research entries as a list of PersonalResearchBean. The Presenter takes
 * only the userId, the Model adds a typed ApiCallBack, and the View has matching success and
 * failure methods.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.PersonalResearchBean;

import java.util.List;

public interface PersonalResearchContract {
    interface View {
        void getResearchListSuccess(List<PersonalResearchBean> data);
        void getResearchListFail(String errorMsg);
    }
    interface Presenter {
        void getResearchList(String userId);
    }
    interface Model {
        void getResearchList(String userId, ApiCallBack<List<PersonalResearchBean>> callBack);
    }
}
