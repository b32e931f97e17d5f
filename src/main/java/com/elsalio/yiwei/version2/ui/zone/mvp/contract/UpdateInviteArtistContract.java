/*
 * Declares presenter, model and view for an update request sent as a request body, with the view
 * getting a string result or error text.
 */
package com.elsalio.yiwei.version2.ui.zone.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;

import okhttp3.RequestBody;

public interface UpdateInviteArtistContract {

    interface Presenter {
        void updateInviteArtist(RequestBody file);
    }

    interface Model {
        void updateInviteArtist(RequestBody file, ApiCallBack callBack);
    }

    interface View {
        void updateInviteArtistSuccess(String bean);
        void updateInviteArtistFail(String errorString);
    }
}
