/*
 * Declares the MVP roles for loading one page of home-screen recommendations as a
 * HomeRecommendBean.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.HomeRecommendBean;

public interface HomeRecommendContract {

    interface View {
        void getRecommendFail(String error);

        void getRecommendSuccess(HomeRecommendBean homeRecommendBean);
    }

    interface Model {
        /**
         * Page number and items per page are primitive ints, so they can never be null.
         */
        void getRecommend(int pageNum, int numberPerPage, ApiCallBack<HomeRecommendBean> apiCallBack);
    }

    interface Presenter {
        void getRecommend(int pageNum, int numberPerPage);
    }

}
