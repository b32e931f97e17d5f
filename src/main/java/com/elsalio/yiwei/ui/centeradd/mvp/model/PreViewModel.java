/*
 * Sends a create request with a caller-built RequestBody and passes the PreViewBean response or
 * the error to an ApiCallBack. The work runs on the IO scheduler, and results arrive on the main
 * thread.
 */
package com.elsalio.yiwei.ui.centeradd.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.centeradd.bean.PreViewBean;
import com.elsalio.yiwei.ui.centeradd.mvp.contract.PreViewContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class PreViewModel implements PreViewContract.Model {
    @Override
    public void create3DPainting(RequestBody params, ApiCallBack<PreViewBean> callBack) {
        ApiUtils.getApi()
                .create3DPainting(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<PreViewBean>>() {
                    @Override
                    public void accept(ResponseBean<PreViewBean> bean) throws Exception {
                        // The whole ResponseBean is handed over without being examined here.
                        callBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);
                    }
                });
    }
}
