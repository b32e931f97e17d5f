/*
 * Declares the view, model and presenter roles for loading a page of released activity albums by
 * keyword, with the model reporting through an ApiCallBack typed to AlbumsBean.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.AlbumsBean;

public interface ActivityAlbumContract {
    interface View {
        void getActivityAlbumReleaseListFail(String error);

        void getActivityAlbumReleaseListSuccess(AlbumsBean bean);
    }

    interface Model {
        /**
         * Takes the same keyword and paging arguments as the presenter method, plus the callback
         * that carries the result.
         */
        void getActivityAlbumReleaseList(String keyword, int pageNum, int pageSize, ApiCallBack<AlbumsBean> apiCallBack);
    }

    interface Presenter {
        void getActivityAlbumReleaseList(String keyword, int pageNum, int pageSize);
    }
}
