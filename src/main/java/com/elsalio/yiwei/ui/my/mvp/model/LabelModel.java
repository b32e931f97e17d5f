/*
 * Wraps two independent calls: one requests a verification code, and the other changes the user
 * type and label using that code. Both run on an IO thread and hand their ResponseBean or error to
 * the ApiCallBack on the main thread. Nothing here links the result of getCode to updateUserType;
 * the caller passes verifyCode in.
 */
package com.elsalio.yiwei.ui.my.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.my.mvp.contract.LabelContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Changes the user type and label (confirmed with an SMS code), and requests that code.
 */
public class LabelModel implements LabelContract.Model {

    /**
     * type, label and verifyCode go to the Api as given. An empty or wrong code is not checked
     * here, so a rejection can only come back through the callback.
     */
    @Override
    public void updateUserType(int type, String label, String verifyCode, final ApiCallBack callBack) {
        ApiUtils.getApi().updateUserType(type, label, verifyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean>() {
                    @Override
                    public void accept(ResponseBean responseBean) throws Exception {
                        callBack.onResponse(responseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);
                    }
                });
    }

    /**
     * This takes no arguments, and no resend limit is kept here, so each call sends a new request.
     */
    @Override
    public void getCode(final ApiCallBack callBack) {
        // The code goes to the signed-in user's phone.
        ApiUtils.getApi().getCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean>() {
                    @Override
                    public void accept(ResponseBean responseBean) throws Exception {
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
