/*
 * Defines the three MVP roles for an art show's detail screen. The Model fetches details and sends
 * a collection request by art show id through ApiCallBack, and the Presenter exposes the same two
 * calls without callbacks. The View receives a success or failure callback for each.
 */
package com.elsalio.yiwei.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.home.bean.ArtShowDetailsBean;

public interface ArtShowDetailsContract {
    interface Model {
        void getArtShowDetails(int artShowId, ApiCallBack<ArtShowDetailsBean> apiCallBack);

        void collectionShow(int artShowId, ApiCallBack apiCallBack);
    }

    interface View {
        void getArtShowDetailsSuccess(ArtShowDetailsBean artShowDetailsBean);

        void getArtShowDetailsFail(String msg);

        void collectionShowSuccess(String msg);

        void collectionShowFail(String msg);
    }

    interface Presenter {
        void getArtShowDetails(int artShowId);

        void collectionShow(int artShowId);
    }
}
