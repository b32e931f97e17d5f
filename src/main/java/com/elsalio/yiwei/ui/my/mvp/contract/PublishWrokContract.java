/*
 * Same shape as the sculpture publish flow but keyed by a String id: the presenter passes it to
 * the model, and the view receives a message on success or failure.
 */
package com.elsalio.yiwei.ui.my.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;

public interface PublishWrokContract {
    interface View {
        void publishWorkSuccess(String msg);
        void publishWorkFail(String msg);
    }

    interface Presenter {
        void publishWork(String id);
    }

    interface Model {
        void publishWork(String id , ApiCallBack callBack);
    }
}
