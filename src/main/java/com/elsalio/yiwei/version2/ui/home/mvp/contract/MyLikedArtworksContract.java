/*
 * Declares the MVP roles for loading one page of liked artworks as a LikedArtWorksBean.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.LikedArtWorksBean;

public interface MyLikedArtworksContract {

    interface View {
        void getMyLikedArtworksFail(String error);

        void getMyLikedArtworksSuccess(LikedArtWorksBean LikedArtWorksBeanBean);
    }

    interface Model {
        /**
         * No user id is passed, only page number and page size as primitive ints.
         */
        void getMyLikedArtworks(int pageNum, int pageSize, ApiCallBack<LikedArtWorksBean> apiCallBack);
    }

    interface Presenter {
        void getMyLikedArtworks(int pageNum, int pageSize);
    }

}
