/*
 * Declares the lookup of one work's details by work id, user id and an int album id. These values
 * pass unchanged from presenter to model, and the view receives a WorkDetailBean or a failure
 * message.
 */
package com.elsalio.yiwei.ui.my.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.WorkDetailBean;

public interface WorkDetailContract {
    interface View {
        void getWorkDetailSuccess(WorkDetailBean bean);
        void getWorkDetailFail(String msg);
    }

    interface Presenter {
        void getWorkDetail(String id, String userId, int albumId);
    }

    interface Model {
        void getWorkDetail(String id, String userId, int albumId,ApiCallBack<WorkDetailBean> callBack);
    }
}
