/*
 * Declares the MVP roles for loading one page of liked exhibitions as a LikedExhibitionsBean.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.LikedExhibitionsBean;

public interface MyLikedExhibitionsContract {

    interface View {
        void getMyLikedExhibitionsFail(String error);

        void getMyLikedExhibitionsSuccess(LikedExhibitionsBean LikedExhibitionsBeanBean);
    }

    interface Model {
        /**
         * As with liked artworks, only page number and page size are sent, with no user id.
         */
        void getMyLikedExhibitions(int pageNum, int pageSize, ApiCallBack<LikedExhibitionsBean> apiCallBack);
    }

    interface Presenter {
        void getMyLikedExhibitions(int pageNum, int pageSize);
    }

}
