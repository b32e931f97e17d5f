/*
 * Turns a login request from the view into a call on LoginModel and reports the outcome back as
 * LoginSuccess or LoginFail. The shorter setLogin delegates to the longer one with no captcha key
 * or code. The longer one builds a JSON copy of the phone, password and mode and hands it to the
 * model together with all the raw fields.
 */
package com.elsalio.yiwei.ui.login.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.login.bean.LoginBean;
import com.elsalio.yiwei.ui.login.mvp.contract.LoginContract;
import com.elsalio.yiwei.ui.login.mvp.model.LoginModel;
import com.google.gson.Gson;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter{
    private LoginModel model;

    public LoginPresenter(LoginContract.View view) {
        super(view);

        model = new LoginModel();
    }

    @Override
    public void setLogin(String ltype, String siteCode, String gTokenId, String openId, String password, String unionId, String agreement, String uniqueId, String environmentId) {
        // Passing null for checkCodeKey and checkCode lets callers without an image captcha share
        // the same path.
        setLogin(ltype, siteCode, gTokenId, openId, password, unionId, agreement, uniqueId, environmentId, null, null);
    }

    /** The v2 screens' form, with the image captcha key and code last (sent with the login). */
    public void setLogin(String ltype, String siteCode, String gTokenId, String openId, String password, String unionId, String agreement, String uniqueId, String environmentId, String checkCodeKey, String checkCode) {
        // siteCode is stored as the phone and ltype as the mode. Only these three fields go into
        // the JSON, and the other arguments reach the model separately.
        LoginBean bean = new LoginBean();
        bean.setPhone(siteCode);
        bean.setPassword(password);
        bean.setMode(ltype);
        Gson gson = new Gson();
        String json = gson.toJson(bean);

        model.setLogin(ltype, siteCode, gTokenId, openId, password, unionId, agreement, uniqueId,environmentId, json, checkCodeKey, checkCode,new ApiCallBack<LoginBean>() {
            @Override
            protected void onSuccess(LoginBean data, String mMessage) {

                if (getView() != null){

                    getView().LoginSuccess(data);
                }
            }

            @Override
            protected void onFailure(String mMessage) {

                if (getView() != null){

                    getView().LoginFail(mMessage);
                }

            }
        });
    }
}
