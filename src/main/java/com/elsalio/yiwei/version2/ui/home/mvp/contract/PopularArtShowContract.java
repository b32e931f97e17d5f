/*
 * Frames a paged request for popular art shows. The Presenter takes page and pageSize as primitive
 * ints, the Model adds an ApiCallBack, and the View receives the whole ArtShowListBean or an error
 * message.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.ArtShowListBean;

public interface PopularArtShowContract {
    interface View {
        void getPopularArtShowListSuccess(ArtShowListBean data);
        void getPopularArtShowListFail(String errorMsg);
    }
    interface Presenter {
        void getPopularArtShowList(int page, int pageSize);
    }
    interface Model {
        void getPopularArtShowList(int page, int pageSize, ApiCallBack<ArtShowListBean> callBack);
    }
}
