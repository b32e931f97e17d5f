/*
 * Loads one page of the general release list through getReleaseList on the ApiUtils.getApi()
 * client, forwarding the String page number and size unchanged. The request runs on the io
 * scheduler, and the ResponseBean of FindDynamicBean or the Throwable reaches the callback on the
 * Android main thread.
 */
package com.elsalio.yiwei.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.home.bean.FindDynamicBean;
import com.elsalio.yiwei.ui.home.mvp.contract.FindDynamicContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class FindDynamicModel implements FindDynamicContract.Model {
    @Override
    public void getReleaseList(String pageNum, String pageSize, ApiCallBack<FindDynamicBean> callBack) {
        // subscribeOn moves the network work off the calling thread, and observeOn runs both
        // consumers on the main thread whatever thread the response arrives on.
        ApiUtils.getApi().getReleaseList(pageNum, pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ResponseBean<FindDynamicBean>>() {
            @Override
            public void accept(ResponseBean<FindDynamicBean> bean) throws Exception {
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
