/*
 * Declares the MVP roles for submitting an AI image generation request as a prebuilt RequestBody,
 * with the response delivered as AiGenerateImageResponseBean.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.AiGenerateImageResponseBean;

import okhttp3.RequestBody;

public interface AiGenerateImageContract  {
    interface View {
        void insertAiGenerateImageFail(String error);
        void insertAiGenerateImageSuccess(AiGenerateImageResponseBean aiGenerateMessageBean);
    }

    interface Model {
        /**
         * The caller builds the request body, so this contract fixes neither its fields nor its
         * media type.
         */
        void insertAiGenerateImage(RequestBody requestbody,ApiCallBack<AiGenerateImageResponseBean> apiCallBack);
    }

    interface Presenter {
        void insertAiGenerateImage(RequestBody requestbody);
    }

}
