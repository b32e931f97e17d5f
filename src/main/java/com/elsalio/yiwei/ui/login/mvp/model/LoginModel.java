package com.elsalio.yiwei.ui.login.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.login.bean.LoginBean;
import com.elsalio.yiwei.ui.login.mvp.contract.LoginContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Sign-in through users/login/. The first nine arguments are the form fields in the order the
 * screens pass them: mode, phone, verifyCode, wechatCode, password, deviceToken, userId,
 * timeStamp and countryCode; the newer password screen adds its image captcha key and code. A null
 * argument leaves its field out.
 */
public class LoginModel implements LoginContract.Model {

    @Override
    public void setLogin(String mode, String phone, String verifyCode, String wechatCode, String password,
                         String deviceToken, String userId, String timeStamp, String countryCode, String json,
                         final ApiCallBack<LoginBean> callBack) {
        setLogin(mode, phone, verifyCode, wechatCode, password, deviceToken, userId, timeStamp, countryCode, json, null, null, callBack);
    }

    public void setLogin(String mode, String phone, String verifyCode, String wechatCode, String password,
                         String deviceToken, String userId, String timeStamp, String countryCode, String json,
                         String checkCodeKey, String checkCode, final ApiCallBack<LoginBean> callBack) {
        // json repeats phone, password and mode; the form fields already carry them, so it is not sent.
        ApiUtils.getApi().Login(mode, phone, verifyCode, wechatCode, password, deviceToken, userId, timeStamp, countryCode, checkCodeKey, checkCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<LoginBean>>() {
                    @Override
                    public void accept(ResponseBean<LoginBean> responseBean) throws Exception {
                        callBack.onResponse(responseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);
                    }
                });
    }
}
