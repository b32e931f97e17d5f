/*
 * Submits a prepared request body through the model and tells the view whether it succeeded,
 * passing the message string either way.
 */
package com.elsalio.yiwei.version2.ui.zone.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.zone.mvp.contract.InviteArtistContract;
import com.elsalio.yiwei.version2.ui.zone.mvp.model.InviteArtistModel;

import okhttp3.RequestBody;

public class InviteArtistPresenter extends BasePresenter<InviteArtistContract.View> implements InviteArtistContract.Presenter {
    /**
     * Created once with the presenter and reused for each inviteArtist call.
     */
    private InviteArtistModel model = new InviteArtistModel();

    public InviteArtistPresenter(InviteArtistContract.View view) {
        super(view);
    }

    @Override
    public void inviteArtist(RequestBody requestBody) {
        // The ApiCallBack is raw, so the success data is an untyped Object and is not passed on.
        // inviteArtistSuccess gets only the message.
        model.inviteArtist(requestBody, new ApiCallBack() {
            @Override
            protected void onSuccess(Object data, String message) {
                if (getView() != null) {
                    getView().inviteArtistSuccess(message);
                }
            }

            @Override
            protected void onFailure(String message) {
                // Guarded like the success path, so a missing view does not cause a
                // NullPointerException.
                if (getView() != null) {
                    getView().inviteArtistFail(message);
                }
            }
        });
    }
}
