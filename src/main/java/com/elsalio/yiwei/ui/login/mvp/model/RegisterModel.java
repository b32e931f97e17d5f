/*
 * Wraps three independent API calls used during sign-up: requesting a verification code,
 * registering an account and loading the user's info. Each one subscribes on the IO scheduler,
 * observes on the Android main thread and forwards the ResponseBean or the Throwable to the
 * caller's ApiCallBack unchanged. The class holds no state between calls.
 */
package com.elsalio.yiwei.ui.login.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.login.bean.LoginBean;
import com.elsalio.yiwei.ui.login.bean.UserInfoBean;
import com.elsalio.yiwei.ui.login.mvp.contract.RegisterContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class RegisterModel implements RegisterContract.Model {

    @Override
    public void getCode(String phone,String type,final ApiCallBack callBack) {

        // phone and type go straight into the code request. The raw ApiCallBack means the
        // response's payload is not typed.
        ApiUtils.getApi().getRegisterCode(phone,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean>() {
                    @Override
                    public void accept(ResponseBean baseModel) throws Exception {

                        callBack.onResponse(baseModel);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        callBack.onFailure(throwable);

                    }
                });

    }

    @Override
    public void Register(String mobilePhone, String siteCode, String password, String rePassword, String promoCode, final ApiCallBack<LoginBean> callBack) {

        // All five fields are passed through without any check here, including both password and
        // rePassword. The typed callback receives a ResponseBean carrying a LoginBean.
        ApiUtils.getApi().Register(mobilePhone,siteCode,password,rePassword,promoCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<LoginBean>>() {
                    @Override
                    public void accept(ResponseBean<LoginBean> bean) throws Exception {

                        callBack.onResponse(bean);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        callBack.onFailure(throwable);

                    }
                });


    }

    @Override
    public void getUserInfo(final ApiCallBack<UserInfoBean> callBack) {

        // Takes no arguments. The reply carries a UserInfoBean and is passed on in the same way as
        // the other two calls.
        ApiUtils.getApi().getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<UserInfoBean>>() {
                    @Override
                    public void accept(ResponseBean<UserInfoBean> bean) throws Exception {

                        callBack.onResponse(bean);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        callBack.onFailure(throwable);

                    }
                });

    }
}
