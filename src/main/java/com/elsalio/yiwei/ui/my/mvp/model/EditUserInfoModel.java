/*
 * Submits an edited user profile, as a caller-built request body, through setUsersModify1. The
 * request runs on an IO thread, and the ResponseBean or error is delivered to the ApiCallBack on
 * the main thread.
 */
package com.elsalio.yiwei.ui.my.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.my.mvp.contract.EditUserInfoContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

/**
 * Sends the edited profile fields to users/modify/, the call the profile set-up screen uses too.
 */
public class EditUserInfoModel implements EditUserInfoContract.Model {

    @Override
    public void EditUserinfo(RequestBody requestBody, final ApiCallBack callBack) {
        ApiUtils.getApi().setUsersModify1(requestBody)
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
                        // This also receives anything that onResponse throws.
                        callBack.onFailure(throwable);
                    }
                });
    }
}
