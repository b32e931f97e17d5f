/*
 * Submits edited user information through EditUserInfoModel and reports the result to the view.
 * Success forwards the tips message to EditUserInfoSuccess, and failure forwards the error text to
 * EditUSerInfoFail.
 */
package com.elsalio.yiwei.ui.my.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.mvp.contract.EditUserInfoContract;
import com.elsalio.yiwei.ui.my.mvp.model.EditUserInfoModel;

import okhttp3.RequestBody;

public class EditUserInfoPresenter extends BasePresenter<EditUserInfoContract.View> implements EditUserInfoContract.Presenter {
    private EditUserInfoModel model = new EditUserInfoModel();

    public EditUserInfoPresenter(EditUserInfoContract.View view) {
        super(view);
    }

    /**
     * The request body is assembled by the caller. This method neither reads nor changes it.
     */
    @Override
    public void EditUserinfo(RequestBody body) {
        model.EditUserinfo(body, new ApiCallBack() {
            @Override
            protected void onSuccess(Object data, String tipsMsg) {
                // The body has no braces, so only the view call is guarded by the null check.
                if (getView() != null)
                    getView().EditUserInfoSuccess(tipsMsg);
            }

            @Override
            protected void onFailure(String errorMessage) {
                if (getView() != null) {
                    getView().EditUSerInfoFail(errorMessage);
                }
            }
        });
    }
}
