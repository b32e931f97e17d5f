/*
 * Forwards a prepared request body to the model's delete call and relays the outcome to the view
 * as a message string. The presenter builds nothing itself, so the request body must already
 * identify the record.
 */
package com.elsalio.yiwei.version2.ui.zone.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.zone.mvp.contract.DeleteInviteArtistContract;
import com.elsalio.yiwei.version2.ui.zone.mvp.model.DeleteInviteArtistModel;

import okhttp3.RequestBody;

public class DeleteInviteArtistPresenter extends BasePresenter<DeleteInviteArtistContract.View> implements DeleteInviteArtistContract.Presenter {
    private DeleteInviteArtistModel model = new DeleteInviteArtistModel();

    public DeleteInviteArtistPresenter(DeleteInviteArtistContract.View view) {
        super(view);
    }

    @Override
    public void deleteInviteArtist(RequestBody requestBody) {
        // The callback is raw, so the success payload is ignored and deleteInviteArtistSuccess
        // receives only the message.
        model.deleteInviteArtist(requestBody, new ApiCallBack() {
            @Override
            protected void onSuccess(Object data, String message) {
                // This is skipped when getView() returns null, so a reply that arrives without a
                // view does nothing.
                if (getView() != null) {
                    getView().deleteInviteArtistSuccess(message);
                }
            }

            @Override
            protected void onFailure(String message) {
                if (getView() != null) {
                    getView().deleteInviteArtistFail(message);
                }
            }
        });
    }
}
