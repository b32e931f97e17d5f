/*
 * Declares the MVP roles for paging through the photos of one activity album, filtered by keyword,
 * with results typed as AlbumArtworkBean.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.AlbumArtworkBean;

public interface ActivityAlbumPhotoContract {

    interface View {
        void getActivityAlbumPhotoListFail(String error);
        void getActivityAlbumPhotoListSuccess(AlbumArtworkBean bean);
    }

    interface Model {
        /**
         * albumId is a boxed Long, so null compiles here; the presenter signature matches this one
         * minus the callback.
         */
        void getActivityAlbumPhotoList(Long albumId , int pageNum, int pageSize, String keyword, ApiCallBack<AlbumArtworkBean> apiCallBack);
    }

    interface Presenter {
        void getActivityAlbumPhotoList(Long albumId , int pageNum, int pageSize, String keyword);
    }
}
