/*
 * Sends a request body to the model and reports the outcome to the view. On success the view gets
 * the server message, and on failure it gets the failure message. Both are dropped when getView()
 * returns null.
 */
package com.elsalio.yiwei.version2.ui.zone.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.zone.mvp.contract.AddOneContract;
import com.elsalio.yiwei.version2.ui.zone.mvp.model.AddOneModel;

import okhttp3.RequestBody;

public class AddOnePresenter extends BasePresenter<AddOneContract.View> implements AddOneContract.Presenter {
    /**
     * Created together with the presenter, so every addOne call goes through this same model
     * instance.
     */
    private AddOneModel model = new AddOneModel();

    public AddOnePresenter(AddOneContract.View view) {
        super(view);
    }

    @Override
    public void addOne(RequestBody requestBody) {
        // The ApiCallBack is raw, so the payload arrives as an untyped Object and only the message
        // string reaches the view.
        model.addOne(requestBody, new ApiCallBack() {
            @Override
            protected void onSuccess(Object data, String message) {
                if (getView() != null) {
                    getView().addOneSuccess(message);
                }
            }

            @Override
            protected void onFailure(String message) {
                if (getView() != null) {
                    getView().addOneFail(message);
                }
            }
        });
    }
}
