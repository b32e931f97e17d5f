/*
 * Sets out the contract for the focus release list, paged with page number and size passed as
 * strings. The View receives the same FindDynamicBean type as the general release list, or an
 * error message.
 */
package com.elsalio.yiwei.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.home.bean.FindDynamicBean;

public interface FindDynamicFocusContract {
    interface Model {
        void getFocusReleaseList(String pageNumber, String pageSize, ApiCallBack<FindDynamicBean> apiCallBack);

    }

    interface View {
        void getFocusReleaseListSuccess(FindDynamicBean findDynamicBean);

        void getFocusReleaseListFail(String msg);
    }

    interface Presenter {
        void getFocusReleaseList(String pageNumber, String pageSize);
    }
}
