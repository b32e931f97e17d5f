/*
 * Deletes art shows by sending a prebuilt OkHttp RequestBody, so the caller encodes the request
 * content. The View gets a message on success or on failure.
 */
package com.elsalio.yiwei.ui.my.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;

import okhttp3.RequestBody;

public interface DeletArtShowContract {
    interface Model {
        void deleteArtshow(RequestBody requestBody, ApiCallBack callBack);
    }

    interface View {
        void deleteArtshowSuccess(String msg);

        void deleteArtshowFail(String msg);

    }

    interface Presenter {
        void deleteArtshow(RequestBody requestBody);

    }
}
