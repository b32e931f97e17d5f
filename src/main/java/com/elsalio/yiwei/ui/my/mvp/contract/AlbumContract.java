/*
 * Pages through albums, through the artworks of one album, and through albums filtered by a
 * release status, each by index and size. The View gets an AlbumsBean for the first and third
 * requests and an AlbumArtworkBean for the second.
 */
package com.elsalio.yiwei.ui.my.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.AlbumArtworkBean;
import com.elsalio.yiwei.ui.my.bean.AlbumsBean;

public interface AlbumContract {
    interface Model {
        void getAlbumList(int index, int size, ApiCallBack<AlbumsBean> callBack);

        /**
         * The album id is a boxed Long, so a null id can reach the Model, unlike the primitive
         * index and size.
         */
        void getAlbumArtworkList(Long id, int index, int size, ApiCallBack<AlbumArtworkBean> callBack);

        void getAlbumArtworkReleaseList(String release_status, int index, int size, ApiCallBack<AlbumsBean> callBack);
    }

    interface View {
        void getAlbumListSuccess(AlbumsBean data);

        void getAlbumListFail(String msg);

        void getAlbumArtworkListSuccess(AlbumArtworkBean data);

        void getAlbumArtworkListFail(String msg);

        void getAlbumArtworkReleaseListSuccess(AlbumsBean data);

        void getAlbumArtworkReleaseListFail(String msg);
    }

    interface Presenter {

        void getAlbumList(int index, int size);

        void getAlbumArtworkList(Long id, int index, int size);

        void getAlbumArtworkReleaseList(String release_status, int index, int size);
    }
}
