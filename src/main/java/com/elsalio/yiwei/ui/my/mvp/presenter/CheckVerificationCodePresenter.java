/*
 * Forwards verification-code checks from the view to CheckVerificationCodeModel and relays each
 * asynchronous outcome back to the view. There are two entry points, one taking a bare code string
 * and one taking a field map. Each maps the ApiCallBack's success or failure onto its own pair of
 * view methods and passes along only the server message.
 */
package com.elsalio.yiwei.ui.my.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.mvp.contract.CheckVerificationCodeContract;
import com.elsalio.yiwei.ui.my.mvp.model.CheckVerificationCodeModel;

import java.util.Map;

public class CheckVerificationCodePresenter extends BasePresenter<CheckVerificationCodeContract.View> implements CheckVerificationCodeContract.Presenter {

    /**
     * Created once in the constructor, so every request from this presenter goes through the same
     * model instance.
     */
    private CheckVerificationCodeModel model;

    public CheckVerificationCodePresenter(CheckVerificationCodeContract.View view) {
       super(view);
       model = new CheckVerificationCodeModel();
    }

    @Override
    public void checkVerificationCode(String code) {
        model.checkVerificationCode(code, new ApiCallBack() {
            @Override
            protected void onSuccess(Object data, String msg) {
                // The response data is ignored and only msg reaches the view; when getView()
                // returns null, nothing is delivered.
                if(getView() != null)getView().checkVerificationCodeSuccess(msg);
            }

            @Override
            protected void onFailure(String msg) {
                if(getView() != null)getView().checkVerificationCodeFail(msg);
            }
        });
    }

    @Override
    public void checkVerificationCodeBody(Map<String, String> map) {
        model.checkVerificationCodeBody(map, new ApiCallBack() {
            @Override
            protected void onSuccess(Object data, String msg) {
                if(getView() != null)getView().checkVerificationCodeBodySuccess(msg);
            }

            @Override
            protected void onFailure(String msg) {
                if(getView() != null)getView().checkVerificationCodeBodyFail(msg);
            }
        });
    }
}
