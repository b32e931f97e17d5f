/*
 * Splits forwarding into a Model that sends a caller-built RequestBody with an ApiCallBack, a
 * Presenter that takes the same body, and a View told of success or failure as strings.
 */
package com.elsalio.yiwei.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;

import okhttp3.RequestBody;

public interface CollectibleForwardContract {
    interface Model{
        void collectibleForward(RequestBody body,ApiCallBack callBack);
    }
    interface View{
        void collectibleForwardSuccess(String response);
        void collectibleForwardFail(String error);
    }

    interface Presenter{
        void collectibleForward(RequestBody body);
    }
}
