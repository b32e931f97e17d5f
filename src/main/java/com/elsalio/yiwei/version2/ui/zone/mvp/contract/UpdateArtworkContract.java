/*
 * Declares presenter, model and view for an artwork update sent as a request body, with the view
 * getting a string result or an error message.
 */
package com.elsalio.yiwei.version2.ui.zone.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;

import okhttp3.RequestBody;

public interface UpdateArtworkContract {

    interface Presenter {
        void updateArtwork(RequestBody file);
    }

    interface Model {
        void updateArtwork(RequestBody file, ApiCallBack callBack);
    }

    interface View {
        void updateArtworkSuccess(String bean);
        void updateArtworkFail(String errorString);
    }
}
