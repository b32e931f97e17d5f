/*
 * Fetches one page of liked works for an owner_id by page index only, with no page size, and gives
 * the View the result as a WorksBean.ArtworkListBean.
 */
package com.elsalio.yiwei.ui.my.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.WorksBean;

public interface LikeWorkContract {
    interface Model {
        void getLikeWorks(int index, String owner_id, ApiCallBack<WorksBean.ArtworkListBean> callBack);
    }

    interface View {
        void getLikeWorksSuccess(WorksBean.ArtworkListBean data);

    }

    interface Presenter {
        void getLikeWorks(int index, String owner_id);
    }
}
