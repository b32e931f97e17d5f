/*
 * Declares the presenter, model and view roles for a paged, filtered artist search scoped to a
 * user id, with the model reporting through a callback typed to OrganizationArtistBean.
 */
package com.elsalio.yiwei.version2.ui.zone.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.zone.bean.OrganizationArtistBean;

public interface ArtistByOrganizationContract {

    interface Presenter {
        void searchArtistByOrganization(int page, int user_id, String conditions, int conditionsKey, int sort);
    }

    interface Model {
        /**
         * Takes the same five arguments as the presenter, in the same order, plus the callback
         * that carries the result.
         */
        void searchArtistByOrganization(int page, int user_id, String conditions, int conditionsKey, int sort, ApiCallBack<OrganizationArtistBean> callBack);
    }

    interface View {
        void searchArtistByOrganizationSuccess(OrganizationArtistBean bean);

        void searchArtistByOrganizationFail(String errorString);
    }

}
