/*
 * Marks one message as read through ReadOneMessageModel and reports the result to the view.
 * readOneMessage forwards the message id with a raw callback. That callback passes only the
 * message string to the view on success and on failure.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.ReadOneMessageContract;
import com.elsalio.yiwei.version2.ui.home.mvp.model.ReadOneMessageModel;

public class ReadOneMessagePresenter extends BasePresenter<ReadOneMessageContract.View> implements ReadOneMessageContract.Presenter {
    /**
     * The model is created once for each presenter.
     */
    private ReadOneMessageModel model = new ReadOneMessageModel();

    public ReadOneMessagePresenter(ReadOneMessageContract.View view) {
        super(view);
    }

    @Override
    public void readOneMessage(Long messageId) {
        // messageId is a boxed Long passed unchanged, so null is not rejected here.
        model.readOneMessage(messageId, new ApiCallBack() {
            @Override
            protected void onSuccess(Object data, String msg) {
                // The returned data is unused, and the result is dropped when there is no view.
                if (getView() != null){
                    getView().readOneMessageSuccess(msg);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null){
                    getView().readOneMessageFail(msg);
                }
            }
        });
    }
}
