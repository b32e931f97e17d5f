/*
 * Loads one page of the focus release list through the ApiUtils.getApi() client, forwarding the
 * String page number and page size unchanged. The request runs on the io scheduler, and the
 * ResponseBean of FindDynamicBean or the Throwable is handed to the callback on the Android main
 * thread.
 */
package com.elsalio.yiwei.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.home.bean.FindDynamicBean;
import com.elsalio.yiwei.ui.home.mvp.contract.FindDynamicFocusContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class FindDynamicFocusModel implements FindDynamicFocusContract.Model {
    @Override
    public void getFocusReleaseList(String pageNum, String pageSize, ApiCallBack<FindDynamicBean> callBack) {
        ApiUtils.getApi().getFocusReleaseList(pageNum, pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ResponseBean<FindDynamicBean>>() {
            @Override
            public void accept(ResponseBean<FindDynamicBean> bean) throws Exception {
                // The callback receives the full ResponseBean and must check it itself; only
                // errors emitted by the request stream reach onFailure.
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
