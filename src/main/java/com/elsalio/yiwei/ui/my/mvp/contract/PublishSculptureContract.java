/*
 * Declares a publish request for a sculpture identified by an int id; the presenter passes it to
 * the model, and only a message string is reported back to the view.
 */
package com.elsalio.yiwei.ui.my.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;

public interface PublishSculptureContract {
    interface View {
        void publishSculptureSuccess(String msg);
        void publishSculptureFail(String msg);
    }

    interface Presenter {
        void publishSculpture(int id);
    }

    interface Model {
        void publishSculpture(int id , ApiCallBack callBack);
    }
}
