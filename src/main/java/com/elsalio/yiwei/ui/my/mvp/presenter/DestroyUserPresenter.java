/*
 * Asks DestroyUserModel to run the destroy-user request and reports the outcome to the view as a
 * message string, through destroyUserSuccess or destroyUserFail.
 */
package com.elsalio.yiwei.ui.my.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.mvp.contract.DestroyUserContract;
import com.elsalio.yiwei.ui.my.mvp.model.DestroyUserModel;

public class DestroyUserPresenter extends BasePresenter<DestroyUserContract.View> implements DestroyUserContract.Presenter {

    private DestroyUserModel model;

    public DestroyUserPresenter(DestroyUserContract.View view) {
       super(view);
       model = new DestroyUserModel();
    }

    @Override
    public void destroyUser() {
        // This class passes no arguments with the request, and if getView() returns null at
        // completion the outcome is discarded.
        model.destroyUser(new ApiCallBack() {
            @Override
            protected void onSuccess(Object data, String msg) {
                if(getView() != null)getView().destroyUserSuccess(msg);
            }

            @Override
            protected void onFailure(String msg) {
                if(getView() != null)getView().destroyUserFail(msg);
            }
        });
    }
}
