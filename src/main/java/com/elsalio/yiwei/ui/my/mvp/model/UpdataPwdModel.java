/*
 * Sends a password change with one request through ApiUtils.getApi() on the io scheduler. The
 * response, or the error, is handed to the ApiCallBack on the main thread.
 */
package com.elsalio.yiwei.ui.my.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.my.mvp.contract.UpdataPwdContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class UpdataPwdModel implements UpdataPwdContract.Model{
    @Override
    public void updataPwd(RequestBody body, ApiCallBack apiCallBack) {
        // The caller builds the RequestBody, so its fields and encoding are passed to updataPwd
        // exactly as given, without checks here.
        ApiUtils.getApi().updataPwd(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean>() {
                    @Override
                    public void accept(ResponseBean responseBean) throws Exception {
                        apiCallBack.onResponse(responseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        apiCallBack.onFailure(throwable);
                    }
                });
    }
}
