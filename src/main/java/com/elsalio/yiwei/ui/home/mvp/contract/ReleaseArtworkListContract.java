/*
 * Sets out the contract for the released-artwork list, filtered by a label id string and paged by
 * int number and size. The Presenter forwards these values to the Model. The View receives a
 * ReleaseArtworkListBean or an error message.
 */
package com.elsalio.yiwei.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.home.bean.ReleaseArtworkListBean;

public interface ReleaseArtworkListContract {
    interface Model {
        void getReleaseArtworkList(int pageNumber, int pageSize, String labelId, ApiCallBack<ReleaseArtworkListBean> apiCallBack);
    }

    interface View {
        void getReleaseArtworkListSuccess(ReleaseArtworkListBean homeLabelList);

        void getReleaseArtworkListFail(String msg);
    }

    interface Presenter {
        void getReleaseArtworkList(int pageNumber, int pageSize, String labelId);
    }
}
