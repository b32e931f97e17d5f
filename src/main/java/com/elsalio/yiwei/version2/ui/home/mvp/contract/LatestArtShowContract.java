/*
 * Declares the MVP roles for loading one page of the latest art shows, returned as an
 * ArtShowListBean.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.ArtShowListBean;

public interface LatestArtShowContract {

    interface View {
        void getLatestArtShowListFail(String error);

        void getLatestArtShowListSuccess(ArtShowListBean ArtShowListBeanBean);
    }

    interface Model {
        /**
         * Only paging arguments are sent; no user or filter is part of this request.
         */
        void getLatestArtShowList(int pageNum, int numberPerPage, ApiCallBack<ArtShowListBean> apiCallBack);
    }

    interface Presenter {
        void getLatestArtShowList(int pageNum, int numberPerPage);
    }

}
