/*
 * Loads one special subject's detail by its Long id. The Presenter takes only the id, the Model
 * adds a typed ApiCallBack, and the View receives a SpecialSubjectDetailBean or an error message.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.SpecialSubjectDetailBean;

public interface SpecialSubjectDetailContract {
    interface View {
        void getSpecialSubjectDetailSuccess(SpecialSubjectDetailBean data);
        void getSpecialSubjectDetailFail(String errorMsg);
    }
    interface Presenter {
        void getSpecialSubjectDetail(Long id);
    }
    interface Model {
        void getSpecialSubjectDetail(Long id, ApiCallBack<SpecialSubjectDetailBean> callBack);
    }
}
