/*
 * Fetches the organization groups for one id and hands the View either the whole List of
 * ArtistGroupBean in one go, with no paging parameters, or a failure message.
 */
package com.elsalio.yiwei.ui.my.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.ArtistGroupBean;

import java.util.List;

public interface ArtistGroupContract {
    interface Model {
        void getGroupingOrganizationList(String id, ApiCallBack<List<ArtistGroupBean>> callBack);

    }

    interface View {
        void getGroupingOrganizationListSuccess(List<ArtistGroupBean> data);

        void getGroupingOrganizationListFail(String msg);

    }

    interface Presenter {
        void getGroupingOrganizationList(String id);

    }
}
