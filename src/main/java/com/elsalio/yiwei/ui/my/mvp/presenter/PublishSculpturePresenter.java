/*
 * Publishes a sculpture by id: publishSculpture forwards createId to a model built in the
 * constructor and reports the outcome to the view through its success or fail method.
 */
package com.elsalio.yiwei.ui.my.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.mvp.contract.PublishSculptureContract;
import com.elsalio.yiwei.ui.my.mvp.model.PublishSculptureModel;

public class PublishSculpturePresenter extends BasePresenter<PublishSculptureContract.View> implements PublishSculptureContract.Presenter {

    private PublishSculptureModel model;

    public PublishSculpturePresenter(PublishSculptureContract.View view) {
        super(view);

        model = new PublishSculptureModel();
    }


    @Override
    public void publishSculpture(int createId) {
        // The callback is untyped and its data is ignored; on success only the server message
        // string reaches the view, and both branches skip the call when no view is attached.
        model.publishSculpture(createId, new ApiCallBack() {
            @Override
            protected void onSuccess(Object data, String msg) {
                if (getView() != null) {
                    getView().publishSculptureSuccess(msg);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().publishSculptureFail(msg);
                }
            }
        });
    }
}
