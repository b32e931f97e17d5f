/*
 * Sends a secondary read-all request through ReadAllMessageSecondaryModel and reports the result
 * to the view. readAllMessageSecondary forwards a Long and an Integer with a raw callback. The
 * callback discards the returned object on success and passes only the message string to the view.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.ReadAllMessageSecondaryContract;
import com.elsalio.yiwei.version2.ui.home.mvp.model.ReadAllMessageSecondaryModel;

public class ReadAllMessageSecondaryPresenter extends BasePresenter<ReadAllMessageSecondaryContract.View> implements ReadAllMessageSecondaryContract.Presenter {
    /**
     * Each presenter holds its own model for the requests it makes.
     */
    private ReadAllMessageSecondaryModel model = new ReadAllMessageSecondaryModel();

    public ReadAllMessageSecondaryPresenter(ReadAllMessageSecondaryContract.View view) {
        super(view);
    }

    @Override
    public void readAllMessageSecondary(Long pageSize, Integer messagePrimaryType) {
        // Both boxed arguments go to the model unchanged, so null values pass straight through.
        model.readAllMessageSecondary(pageSize, messagePrimaryType, new ApiCallBack() {
            @Override
            protected void onSuccess(Object bean, String msg) {
                // The view gets msg rather than data, and nothing at all if getView() returns
                // null.
                if (getView() != null) {
                    getView().readAllMessageSecondarySuccess(msg);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().readAllMessageSecondaryFail(msg);
                }
            }
        });
    }
}
