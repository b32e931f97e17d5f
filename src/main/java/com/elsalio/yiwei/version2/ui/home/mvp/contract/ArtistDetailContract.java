/*
 * Declares the MVP roles for fetching an artist's details by posting a prebuilt RequestBody,
 * answered with a NewArtistDetailsBean or an error string.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.NewArtistDetailsBean;

import okhttp3.RequestBody;

public interface ArtistDetailContract {

    interface View {
        void getArtistDetailFail(String error);
        void getArtistDetailSuccess(NewArtistDetailsBean newArtistDetailsBean);
    }

    interface Model {
        /**
         * Which artist is meant is carried inside the request body, not passed as a separate id.
         */
        void getArtistDetail(RequestBody requestbody, ApiCallBack<NewArtistDetailsBean> apiCallBack);
    }

    interface Presenter {
        void getArtistDetail(RequestBody requestbody);
    }

}
