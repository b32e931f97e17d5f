/*
 * Submits a password change: updataPwd passes a prebuilt OkHttp RequestBody straight to the model,
 * so the caller is responsible for building the request content.
 */
package com.elsalio.yiwei.ui.my.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.mvp.contract.UpdataPwdContract;
import com.elsalio.yiwei.ui.my.mvp.model.UpdataPwdModel;

import okhttp3.RequestBody;

public class UpdataPwdPresenter extends BasePresenter<UpdataPwdContract.View> implements UpdataPwdContract.Presenter {

    private UpdataPwdModel model;

    public UpdataPwdPresenter(UpdataPwdContract.View view) {
        super(view);

        model = new UpdataPwdModel();
    }


    @Override
    public void updataPwd(RequestBody body) {
        // Success gives the view only the server message and discards data; failure gives the view
        // its message; neither runs when no view is attached.
        model.updataPwd(body, new ApiCallBack() {
            @Override
            protected void onSuccess(Object data, String msg) {
                if (getView() != null) {
                    getView().updataPwdSuccess(msg);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().updataPwdFail(msg);
                }
            }
        });
    }
}
