/*
 * Sets out the contract for the paged list of released dynamic posts, with page number and size
 * passed as strings. The View receives a FindDynamicBean or an error message.
 */
package com.elsalio.yiwei.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.home.bean.FindDynamicBean;

public interface FindDynamicContract {
    interface Model {
        void getReleaseList(String pageNumber, String pageSize, ApiCallBack<FindDynamicBean> apiCallBack);

    }

    interface View {
        void getReleaseListSuccess(FindDynamicBean findDynamicBean);

        void getReleaseListFail(String msg);
    }

    interface Presenter {
        void getReleaseList(String pageNumber, String pageSize);
    }
}
