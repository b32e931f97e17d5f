/*
 * Sends a request to delete art shows, using a body the caller supplies. The call runs on an IO
 * thread, and the ResponseBean or Throwable comes back to the ApiCallBack on the main thread. No
 * ids are read or checked here, so what gets deleted depends wholly on the body.
 */
package com.elsalio.yiwei.ui.my.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.my.mvp.contract.DeletArtShowContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class DeletArtShowModel implements DeletArtShowContract.Model {

    @Override
    public void deleteArtshow(RequestBody requestBody, final ApiCallBack callBack) {
        // The caller builds the body; it is sent as is.
        ApiUtils.getApi().deleteArtshow(requestBody)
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
                        // Any error the Api Observable signals, and anything onResponse throws,
                        // ends up here.
                        callBack.onFailure(throwable);
                    }
                });
    }
}
