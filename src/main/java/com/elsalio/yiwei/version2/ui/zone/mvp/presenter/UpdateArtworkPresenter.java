/*
 * Sends a ready-made request body to the model's update call and reports success or failure to the
 * view as a message string.
 */
package com.elsalio.yiwei.version2.ui.zone.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.zone.mvp.contract.UpdateArtworkContract;
import com.elsalio.yiwei.version2.ui.zone.mvp.model.UpdateArtworkModel;

import okhttp3.RequestBody;

public class UpdateArtworkPresenter extends BasePresenter<UpdateArtworkContract.View> implements UpdateArtworkContract.Presenter {
    private UpdateArtworkModel model = new UpdateArtworkModel();

    public UpdateArtworkPresenter(UpdateArtworkContract.View view) {
        super(view);
    }

    @Override
    public void updateArtwork(RequestBody requestBody) {
        // The callback is raw, so any data the server returns is ignored. The view gets no updated
        // object back, only the message.
        model.updateArtwork(requestBody, new ApiCallBack() {
            @Override
            protected void onSuccess(Object data, String message) {
                // The null check stops a reply that arrives while getView() returns null from
                // throwing.
                if (getView() != null) {
                    getView().updateArtworkSuccess(message);
                }
            }

            @Override
            protected void onFailure(String message) {
                if (getView() != null) {
                    // The failure path has the same guard.
                    getView().updateArtworkFail(message);
                }
            }
        });
    }
}
