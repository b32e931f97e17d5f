/*
 * Loads the list of primary message types. Neither the Presenter nor the Model takes any request
 * parameters, so the Model needs only the ApiCallBack, and the View gets a MessagePrimaryTypeBean
 * list or an error.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.MessagePrimaryTypeBean;

import java.util.List;

public interface PrimaryTypeListContract {
    interface View {
        void getPrimaryTypeListSuccess(List<MessagePrimaryTypeBean> data);
        void getPrimaryTypeListFail(String errorMsg);
    }
    interface Presenter {
        void getPrimaryTypeList();
    }
    interface Model {
        void getPrimaryTypeList(ApiCallBack<List<MessagePrimaryTypeBean>> callBack);
    }
}
