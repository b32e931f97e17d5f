/*
 * Sets out the MVP roles for sending an agree-to-join request as a prebuilt OkHttp RequestBody;
 * success reaches the view as a message string.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;

import okhttp3.RequestBody;

public interface AgreeToJoinContract {
    interface View{
        void agreeToJoinFail(String error);

        void agreeToJoinSuccess(String message );
    }

    interface Model{
        /**
         * The callback is a raw ApiCallBack, so its result type is not checked at compile time.
         */
        void agreeToJoin(RequestBody requestBody , ApiCallBack apiCallBack);
    }

    interface Presenter{
        void agreeToJoin(RequestBody requestBody );
    }
}
