/*
 * Posts a new dynamic by sending a RequestBody built by the caller through findDynamicInsert on
 * the ApiUtils.getApi() client. The request runs on the io scheduler, and the untyped
 * ResponseBean, or the Throwable, is delivered to the raw callback on the Android main thread.
 */
package com.elsalio.yiwei.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.home.mvp.contract.FindDynamicInsertContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class FindDynamicInsertModel implements FindDynamicInsertContract.Model {

    @Override
    public void findDynamicInsert(RequestBody requestBody, ApiCallBack callBack) {
        ApiUtils.getApi().findDynamicInsert(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ResponseBean>() {
            @Override
            public void accept(ResponseBean bean) throws Exception {
                // This runs on the main thread because of observeOn, so the callback may update
                // views directly.
                callBack.onResponse(bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                callBack.onFailure(e);
            }
        });
    }
}
