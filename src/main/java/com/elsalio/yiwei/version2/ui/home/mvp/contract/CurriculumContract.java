/*
 * Declares the MVP roles for loading a page of shared curricula matched by title, delivered as a
 * CurriculumBean.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.CurriculumBean;

public interface CurriculumContract {

    interface View {
        void getCurriculumShareListFail(String error);
        void getCurriculumShareListSuccess(CurriculumBean curriculumBean);
    }

    interface Model {
        /**
         * Page number and size are boxed Integers in the order page, title, size, unlike the other
         * paged contracts here that keep the page arguments together.
         */
        void getCurriculumShareList(Integer pageNo , String title , Integer pageSize, ApiCallBack<CurriculumBean> apiCallBack);
    }

    interface Presenter {
        void getCurriculumShareList(Integer pageNo , String title , Integer pageSize);
    }

}
