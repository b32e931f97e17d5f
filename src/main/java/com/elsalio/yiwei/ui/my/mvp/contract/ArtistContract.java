/*
 * Fetches a page of organizations within a grouping, filtered by search and key values, and the
 * details of a single artist. The View receives an ArtistBean page or an ArtistDetailsBean, or a
 * failure message for either request.
 */
package com.elsalio.yiwei.ui.my.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.ArtistBean;
import com.elsalio.yiwei.ui.my.bean.ArtistDetailsBean;

public interface ArtistContract {
    interface Model {
        void getOrganizationListByGroupingId(String groupingId, int index, String search, String key, String property_key, ApiCallBack<ArtistBean> callBack);

        void artistDetails(String artistId, String opera_id, ApiCallBack<ArtistDetailsBean> callBack);

    }

    interface View {
        void getArtistsListDataSuccess(ArtistBean data);

        void getArtistsListDataFail(String msg);

        void getArtistsDetailsSuccess(ArtistDetailsBean data);

        void getArtistsDetailsFail(String msg);

    }

    interface Presenter {
        /**
         * Only a page index is passed here; neither this signature nor the Model's carries a page
         * size.
         */
        void getOrganizationListByGroupingId(String groupingId, int index, String search, String key, String area);

        void artistDetails(String id, String token);
    }
}
