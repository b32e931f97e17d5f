/*
 * Declares presenter, model and view for a delete request sent as a request body, with the view
 * receiving either a string result or an error message.
 */
package com.elsalio.yiwei.version2.ui.zone.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;

import okhttp3.RequestBody;

public interface DeleteInviteArtistContract {

    interface Presenter {
        void deleteInviteArtist(RequestBody file);
    }

    interface Model {
        void deleteInviteArtist(RequestBody file, ApiCallBack callBack);
    }

    interface View {
        void deleteInviteArtistSuccess(String bean);
        void deleteInviteArtistFail(String errorString);
    }
}
