/*
 * Sends an account-destroy request that takes no arguments. The request runs on an IO thread, and
 * the reply or error is handed back through the ApiCallBack on the main thread.
 */
package com.elsalio.yiwei.ui.my.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.my.mvp.contract.DestroyUserContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Deletes the signed-in account. The server knows the user from the session.
 */
public class DestroyUserModel implements DestroyUserContract.Model {

    @Override
    public void destroyUser(final ApiCallBack callBack) {
        // No local sign-out or data clearing happens here. Whatever must follow a successful
        // destroy is up to the callback.
        ApiUtils.getApi().destroyUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean>() {
                    @Override
                    public void accept(ResponseBean responseBean) throws Exception {
                        // This is called whatever the ResponseBean contains; success is not
                        // checked before the hand-off.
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
