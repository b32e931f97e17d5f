/*
 * Passes a prepared request body to the model's update call and relays the outcome to the view.
 * Only message strings are forwarded, in both the success and failure cases.
 */
package com.elsalio.yiwei.version2.ui.zone.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.zone.mvp.contract.UpdateInviteArtistContract;
import com.elsalio.yiwei.version2.ui.zone.mvp.model.UpdateInviteArtistModel;

import okhttp3.RequestBody;

public class UpdateInviteArtistPresenter extends BasePresenter<UpdateInviteArtistContract.View> implements UpdateInviteArtistContract.Presenter {
    /**
     * Created with the presenter and shared by every updateInviteArtist call.
     */
    private UpdateInviteArtistModel model = new UpdateInviteArtistModel();

    public UpdateInviteArtistPresenter(UpdateInviteArtistContract.View view) {
        super(view);
    }

    @Override
    public void updateInviteArtist(RequestBody requestBody) {
        // The ApiCallBack is raw, so onSuccess sees data as an Object and discards it.
        model.updateInviteArtist(requestBody, new ApiCallBack() {
            @Override
            protected void onSuccess(Object data, String message) {
                if (getView() != null) {
                    // The view method receives the server message, not the returned data.
                    getView().updateInviteArtistSuccess(message);
                }
            }

            @Override
            protected void onFailure(String message) {
                if (getView() != null) {
                    // Failures likewise reach the view only when getView() is non-null.
                    getView().updateInviteArtistFail(message);
                }
            }
        });
    }
}
