/*
 * Submits an update for an AI-generated image as an okhttp3 RequestBody built by the caller. The
 * Model takes the body plus an ApiCallBack, and the View receives an AiGenerateImageResponseBean
 * on success or an error message.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.AiGenerateImageResponseBean;

import okhttp3.RequestBody;

public interface UpdateAiGenerateImageContract {
    interface View {
        void updateAiGenerateImageSuccess(AiGenerateImageResponseBean data);
        void updateAiGenerateImageFail(String errorMsg);
    }
    interface Presenter {
        void updateAiGenerateImage(RequestBody requestBody);
    }
    interface Model {
        void updateAiGenerateImage(RequestBody requestBody, ApiCallBack<AiGenerateImageResponseBean> callBack);
    }
}
