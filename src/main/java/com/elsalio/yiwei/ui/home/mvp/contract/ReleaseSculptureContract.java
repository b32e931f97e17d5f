/*
 * Sets out the contract behind ThreedSculptureFragment's sculpture grid. The Presenter takes an
 * int page number and size, and the Model fetches with ApiCallBack. The View gets the
 * ReleaseSculptureBean for that page or a failure message.
 */
package com.elsalio.yiwei.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.home.bean.ReleaseSculptureBean;

public interface ReleaseSculptureContract {
    interface Model {
        void getReleaseSculptureList(int pageNumber, int pageSize, ApiCallBack<ReleaseSculptureBean> apiCallBack);
    }

    interface View {
        void getReleaseSculptureListSuccess(ReleaseSculptureBean sculptureBean);
        void getReleaseSculptureListFail(String msg);
    }

    interface Presenter {
        void getReleaseSculptureList(int pageNumber, int pageSize);
    }
}
