/*
 * Sends a delete request built from a request body through ApiUtils.getApi() and forwards the
 * result to the callback. The work runs on the io scheduler, and both callback methods are invoked
 * on the Android main thread.
 */
package com.elsalio.yiwei.version2.ui.zone.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.zone.mvp.contract.DeleteInviteArtistContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class DeleteInviteArtistModel implements DeleteInviteArtistContract.Model {

    @Override
    public void deleteInviteArtist(RequestBody file, ApiCallBack callBack) {
        ApiUtils.getApi().deleteInviteArtist(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean>() {
                    @Override
                    public void accept(ResponseBean bean) throws Exception {
                        // Hands on the raw ResponseBean unexamined, without looking at any status
                        // field.
                        callBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Passes request errors to onFailure as the raw Throwable.
                        callBack.onFailure(throwable);
                    }
                });
    }
}
