/*
 * Declares two requests for a work: loading its details by id into a WorkDetailNewBean, and
 * sending a caller-built RequestBody to speechUpdate, which returns a SpeechUrlBean. Both go from
 * presenter to model with an ApiCallBack and end in a success or fail call on the view.
 */
package com.elsalio.yiwei.ui.my.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.SpeechUrlBean;
import com.elsalio.yiwei.ui.my.bean.WorkDetailNewBean;

import okhttp3.RequestBody;

public interface WorkDetailNewContract {

    interface View {
        void getWorkDetailNewSuccess(WorkDetailNewBean bean);
        void getWorkDetailNewFail(String msg);

        void speechUpdateSuccess(SpeechUrlBean bean);
        void speechUpdateFail(String msg);
    }

    interface Presenter {
        void getWorkDetailNew(String id);
        void speechUpdate(RequestBody params);
    }

    interface Model {
        void getWorkDetailNew(String id,ApiCallBack<WorkDetailNewBean> callBack);
        void speechUpdate(RequestBody params,ApiCallBack<SpeechUrlBean> callBack);
    }
}
