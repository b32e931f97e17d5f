/*
 * Declares the MVP roles for submitting an AI image order as a RequestBody and handing the
 * resulting AiGenerateImageOrdersResponseBean, or an error string, back to the view.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.AiGenerateImageOrdersResponseBean;

import okhttp3.RequestBody;

public interface AiGenerateImageOrdersContract {

    interface View {
        void submitAiOrderFail(String error);
        void submitAiOrderSuccess(AiGenerateImageOrdersResponseBean aiGenerateImageOrdersResponseBean);
    }

    interface Model {
        /**
         * The presenter variant takes the same body without the callback, as in the other
         * body-based contracts in this package.
         */
        void submitAiOrder(RequestBody requestbody, ApiCallBack<AiGenerateImageOrdersResponseBean> apiCallBack);
    }

    interface Presenter {
        void submitAiOrder(RequestBody requestbody);
    }

}
