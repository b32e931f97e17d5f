/*
 * Sends one request to the second API client for a single message id, off the main thread, and
 * passes the untyped ResponseBean or the error to the callback on the Android main thread.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.ReadOneMessageContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ReadOneMessageModel implements ReadOneMessageContract.Model {
    @Override
    public void readOneMessage(Long messageId,final ApiCallBack callBack) {
        ApiUtils.getApi2().readOneMessage(messageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean>() {
                    @Override
                    public void accept(ResponseBean bean) throws Exception {
                        callBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Errors raised by the request arrive here.
                        callBack.onFailure(e);
                    }
                });
    }
}
