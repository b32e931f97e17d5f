/*
 * Sends an update request built from a request body through ApiUtils.getApi(), unlike the artwork
 * update, which uses getApi2(), and forwards the result to the callback. Requests run on the io
 * scheduler, and the callback is invoked on the Android main thread.
 */
package com.elsalio.yiwei.version2.ui.zone.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.zone.mvp.contract.UpdateInviteArtistContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class UpdateInviteArtistModel implements UpdateInviteArtistContract.Model {

    @Override
    public void updateInviteArtist(RequestBody file, ApiCallBack callBack) {
        ApiUtils.getApi().updateInviteArtist(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean>() {
                    @Override
                    public void accept(ResponseBean bean) throws Exception {
                        // Hands the untyped ResponseBean to onResponse without inspecting it.
                        callBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Sends errors, such as a failed network call, to onFailure.
                        callBack.onFailure(throwable);
                    }
                });
    }
}
