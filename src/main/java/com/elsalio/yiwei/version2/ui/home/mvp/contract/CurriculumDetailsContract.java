/*
 * Declares the MVP roles for loading one shared curriculum's details by its courseTeachingShareId,
 * delivered as a CurriculumDetailsBean.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.CurriculumDetailsBean;

public interface CurriculumDetailsContract {

    interface View {
        void getCurriculumDetailsFail(String error);
        void getCurriculumDetailsSuccess(CurriculumDetailsBean curriculumDetailsBean);

    }

    interface Model {
        /**
         * The id is a boxed Long, so a null reference compiles and is passed straight to the
         * model.
         */
        void getCurriculumDetails(Long courseTeachingShareId, ApiCallBack<CurriculumDetailsBean> apiCallBack);
    }

    interface Presenter {
        void getCurriculumDetails(Long courseTeachingShareId);
    }

}
