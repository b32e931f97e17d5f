/*
 * Sends the paged getMyModelOrExtension request through ApiUtils.getApi2() and hands the outcome
 * to the caller's ApiCallBack.
 */
package com.elsalio.yiwei.version2.ui.exhibitions.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.centeradd.bean.Create3DPaintingBean2;
import com.elsalio.yiwei.version2.ui.exhibitions.mvp.contrast.MyModelOrExtensionContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MyModelOrExtensionModel implements MyModelOrExtensionContract.Model {

    @Override
    public void getMyModelOrExtension(int pageNum, int pageSize, int type, ApiCallBack<Create3DPaintingBean2> callBack) {
        // The request runs on the io scheduler and results are observed on the Android main
        // thread, so both callbacks may update views directly.
        ApiUtils.getApi2().getMyModelOrExtension(pageNum,pageSize,type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<Create3DPaintingBean2>>() {
                    @Override
                    public void accept(ResponseBean<Create3DPaintingBean2> bean) throws Exception {
                        // Every response bean goes to onResponse whatever its status; deciding
                        // success or failure is left to ApiCallBack.
                        callBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Errors signalled by the stream arrive here as a Throwable and are passed
                        // to onFailure(Throwable).
                        callBack.onFailure(e);
                    }
                });
    }

}
