/*
 * Marks messages as read through ReadAllMessageModel, either for one primary id or for all
 * messages. The two methods are independent calls, and each has its own pair of success and
 * failure view methods. Both callbacks use a raw ApiCallBack, so on success they ignore the
 * returned object and pass only the message string to the view.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.ReadAllMessageContract;
import com.elsalio.yiwei.version2.ui.home.mvp.model.ReadAllMessageModel;

public class ReadAllMessagePresenter extends BasePresenter<ReadAllMessageContract.View> implements ReadAllMessageContract.Presenter {
    /**
     * The presenter creates one model and shares it between both read operations.
     */
    private ReadAllMessageModel model = new ReadAllMessageModel();

    public ReadAllMessagePresenter(ReadAllMessageContract.View view) {
        super(view);
    }

    @Override
    public void readAllMessage(Long primaryId) {
        // primaryId is a boxed Long handed over unchanged, so a null value reaches the model as
        // null.
        model.readAllMessage(primaryId, new ApiCallBack() {
            @Override
            protected void onSuccess(Object bean, String msg) {
                // The returned object is ignored here; the view receives only msg, and only when
                // getView() is not null.
                if (getView() != null) {
                    getView().readAllMessageSuccess(msg);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().readAllMessageFail(msg);
                }
            }
        });
    }


    /**
     * Needs no identifier: it asks the model to mark everything read in a single call.
     */
    @Override
    public void readAllMessageWhole() {
        model.readAllMessageWhole(new ApiCallBack() {
            @Override
            protected void onSuccess(Object bean, String msg) {
                // As above, success reports just the message text.
                if (getView() != null) {
                    getView().readAllMessageWholeSuccess(msg);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().readAllMessageWholeFail(msg);
                }
            }
        });
    }
}
