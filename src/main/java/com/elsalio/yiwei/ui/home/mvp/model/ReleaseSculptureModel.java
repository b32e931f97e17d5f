/*
 * Loads one page of release sculptures through getReleaseSculptureList on the ApiUtils.getApi2()
 * client, passing the int page number and page size unchanged. The request runs on the io
 * scheduler, and the ResponseBean of ReleaseSculptureBean, or the Throwable, is handed to the
 * callback on the Android main thread.
 */
package com.elsalio.yiwei.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.home.bean.ReleaseSculptureBean;
import com.elsalio.yiwei.ui.home.mvp.contract.ReleaseSculptureContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ReleaseSculptureModel implements ReleaseSculptureContract.Model {

    @Override
    public void getReleaseSculptureList(int pageNum, int pageSize, ApiCallBack<ReleaseSculptureBean> callBack) {
        ApiUtils.getApi2().getReleaseSculptureList(pageNum, pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<ReleaseSculptureBean>>() {
                    @Override
                    public void accept(ResponseBean<ReleaseSculptureBean> bean) throws Exception {
                        callBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Errors arrive as the raw Throwable with no mapping or retry here, so the
                        // callback decides how to report them.
                        callBack.onFailure(e);
                    }
                });
    }
}
