/*
 * Drives the sign-up screen through RegisterModel: getCode requests a verification code, Register
 * creates the account and getUserInfo loads the user's details, each reporting back to the view on
 * success. Failures of the first two go to matching view methods, while a getUserInfo failure is
 * shown as a toast instead.
 */
package com.elsalio.yiwei.ui.login.mvp.presenter;

import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.login.bean.LoginBean;
import com.elsalio.yiwei.ui.login.bean.UserInfoBean;
import com.elsalio.yiwei.ui.login.mvp.contract.RegisterContract;
import com.elsalio.yiwei.ui.login.mvp.model.RegisterModel;
import com.elsalio.yiwei.util.ToastUtil;

public class RegisterPresenter extends BasePresenter<RegisterContract.View> implements RegisterContract.Presenter {

    private RegisterModel model;
    public RegisterPresenter(RegisterContract.View view) {
        super(view);

        model = new RegisterModel();

    }

    @Override
    public void getCode(String phone,String type) {

        model.getCode(phone,type, new ApiCallBack() {
            @Override
            protected void onSuccess(Object data,String mMessage) {

                if (getView() != null){

                    // Only the server message is passed on, because the raw callback leaves the
                    // code request's data untyped and unused.
                    getView().getCodeSuccess(mMessage);

                }

            }

            @Override
            protected void onFailure(String mMessage) {


                if (getView() != null){

                    getView().getCodeFail(mMessage);

                }
            }
        });

    }

    @Override
    public void Register(String mobilePhone, String siteCode, String password, String rePassword, String promoCode) {
        model.Register(mobilePhone, siteCode, password, rePassword, promoCode, new ApiCallBack<LoginBean>() {
            @Override
            protected void onSuccess(LoginBean data, String mMessage) {

                if (getView() != null) {

                    // The LoginBean from registration is passed to the view unchanged.
                    getView().registerSuccess(data);

                }

            }

            @Override
            protected void onFailure(String mMessage) {

                if (getView() != null){
                    getView().registerFail(mMessage);
                }
            }
        });
    }

    @Override
    public void getUserInfo() {
        model.getUserInfo(new ApiCallBack<UserInfoBean>() {
            @Override
            protected void onSuccess(UserInfoBean data, String mMessage) {
                if (getView() != null){
                    getView().getUserInfoSuceesess(data);

                }
            }

            @Override
            protected void onFailure(String mMessage) {

                // The toast uses the application context rather than the view. It still only
                // appears while getView() is non-null, so no message is shown once the view is
                // gone.
                if (getView() != null){
                    ToastUtil.show(MyApplication.getContext(),mMessage);
                }
            }
        });

    }
}
