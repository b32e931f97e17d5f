/*
 * Sends a prebuilt request body to the wchatbindlogin endpoint and passes the reply to an
 * ApiCallBack. The call runs on the IO scheduler and its results are delivered on the Android main
 * thread.
 */
package com.elsalio.yiwei.ui.login.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.login.bean.LoginBean;
import com.elsalio.yiwei.ui.login.mvp.contract.NoBindContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class NoBindModel implements NoBindContract.Model{

    @Override
    public void wechatbindlogin(RequestBody body, final ApiCallBack<LoginBean> callBack) {
        // The body is forwarded as given, so its content type and fields are set by the caller.
        // The ResponseBean goes to onResponse unchecked, and errors such as network failures go to
        // onFailure.
        ApiUtils.getApi().wchatbindlogin(body).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<ResponseBean<LoginBean>>() {
                    @Override
                    public void accept(ResponseBean<LoginBean> loginBeanResponseBean) throws Exception {
                        callBack.onResponse(loginBeanResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);
                    }
                });
    }
}
