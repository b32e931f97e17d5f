/*
 * Sends a complaint about a dynamic item, built by the caller as a request body, through its model
 * and tells the view the outcome. Both branches pass only the server message and skip delivery
 * when getView() returns null.
 */
package com.elsalio.yiwei.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.home.mvp.contract.DynamicComplaintContract;
import com.elsalio.yiwei.ui.home.mvp.model.DynamicComplaintModel;

import okhttp3.RequestBody;

/**
 * 动态举报
 */
public class DynamicComplaintPresenter extends BasePresenter<DynamicComplaintContract.View> implements DynamicComplaintContract.Presenter {

    /**
     * Created once in the constructor; every submission goes through this instance.
     */
    private DynamicComplaintModel model;

    public DynamicComplaintPresenter(DynamicComplaintContract.View view) {
        super(view);
        this.model = new DynamicComplaintModel();
    }

    @Override
    public void submitDynamicComplaint(RequestBody requestBody) {
        model.submitDynamicComplaint(requestBody, new ApiCallBack() {
            @Override
            protected void onSuccess(Object data, String msg) {
                // Any data in the success reply is dropped; the message is the only result.
                if (getView() != null) {
                    getView().submitDynamicComplaintSuccess(msg);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().submitDynamicComplaintFail(msg);
                }
            }
        });
    }
}
