/*
 * Sends an update request built from a request body through ApiUtils.getApi2() and forwards the
 * response or error to the callback. The io scheduler runs the request and the Android main thread
 * receives its outcome, so the callback methods run on the UI thread.
 */
package com.elsalio.yiwei.version2.ui.zone.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.zone.mvp.contract.UpdateArtworkContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class UpdateArtworkModel implements UpdateArtworkContract.Model {

    @Override
    public void updateArtwork(RequestBody file, ApiCallBack callBack) {
        ApiUtils.getApi2().updateArtwork(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean>() {
                    @Override
                    public void accept(ResponseBean bean) throws Exception {
                        // Passes on the raw ResponseBean as received, with no status check.
                        callBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Sends failures to onFailure as the Throwable itself.
                        callBack.onFailure(throwable);
                    }
                });
    }
}
