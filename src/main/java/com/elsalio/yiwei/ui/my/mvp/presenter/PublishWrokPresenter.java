/*
 * Sends a work to the server as a JSON string through the model and reports the outcome to the
 * view.
 */
package com.elsalio.yiwei.ui.my.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.mvp.contract.PublishWrokContract;
import com.elsalio.yiwei.ui.my.mvp.model.PublishWrokModel;

public class PublishWrokPresenter extends BasePresenter<PublishWrokContract.View> implements PublishWrokContract.Presenter {

    private PublishWrokModel model;

    public PublishWrokPresenter(PublishWrokContract.View view) {
        super(view);

        model = new PublishWrokModel();
    }


    @Override
    public void publishWork(String workJson) {
        // The success branch forwards only msg, never the returned data, so the view learns of
        // success through the message text; both branches do nothing when getView() is null.
        model.publishWork(workJson, new ApiCallBack() {
            @Override
            protected void onSuccess(Object data, String msg) {
                if (getView() != null) {
                    getView().publishWorkSuccess(msg);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().publishWorkFail(msg);
                }
            }
        });
    }
}
