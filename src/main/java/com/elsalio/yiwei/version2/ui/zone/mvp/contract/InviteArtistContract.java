/*
 * Declares presenter, model and view for an invite request sent as a request body, with the view
 * receiving a string result or error text.
 */
package com.elsalio.yiwei.version2.ui.zone.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;

import okhttp3.RequestBody;

public interface InviteArtistContract {

    interface Presenter {
        void inviteArtist(RequestBody file);
    }

    interface Model {
        void inviteArtist(RequestBody file, ApiCallBack callBack);
    }

    interface View {
        void inviteArtistSuccess(String bean);
        void inviteArtistFail(String errorString);
    }
}
