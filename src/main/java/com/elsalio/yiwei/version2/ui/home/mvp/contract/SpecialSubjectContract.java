/*
 * Fetches a page of special subjects using int page and pageSize. The Model adds an ApiCallBack
 * typed to SpecialSubjectBean, which the View receives whole on success, or gets an error string
 * instead.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.SpecialSubjectBean;

public interface SpecialSubjectContract {
    interface View {
        void getSpecialSubjectListSuccess(SpecialSubjectBean data);
        void getSpecialSubjectListFail(String errorMsg);
    }
    interface Presenter {
        void getSpecialSubjectList(int page, int pageSize);
    }
    interface Model {
        void getSpecialSubjectList(int page, int pageSize, ApiCallBack<SpecialSubjectBean> callBack);
    }
}
