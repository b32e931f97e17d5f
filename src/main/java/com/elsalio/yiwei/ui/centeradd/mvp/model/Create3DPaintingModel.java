/*
 * Issues the two network requests behind the create-3D-painting screen with RxJava. Each call
 * takes an Observable from the API service, runs it on the io scheduler and switches to the
 * Android main thread. It then hands the ResponseBean or the Throwable to the caller's
 * ApiCallBack. No state is kept between calls.
 */
package com.elsalio.yiwei.ui.centeradd.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.centeradd.bean.Create3DPaintingBean;
import com.elsalio.yiwei.ui.centeradd.mvp.contract.Create3DPaintingContract;
import com.elsalio.yiwei.ui.exhibition.entity.AddArtShowNewBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class Create3DPaintingModel implements Create3DPaintingContract.Model {

    @Override
    public void getCreate3DPainting(int type, int page, int pageSize, int status, String keyword, final ApiCallBack<Create3DPaintingBean> callBack) {
        // The list request goes through ApiUtils.getApi2(), a different accessor from the getApi()
        // used by addArtShowNew, and passes all five filter values on unchanged.
        ApiUtils.getApi2().getCreate3DPaintingList(type,page,pageSize,status,keyword).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ResponseBean<Create3DPaintingBean>>() {
            @Override
            public void accept(ResponseBean<Create3DPaintingBean> bean) throws Exception {
                // Because of observeOn, this runs on the main thread, so the callback may update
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

    @Override
    public void addArtShowNew(RequestBody params, final ApiCallBack<AddArtShowNewBean> callBack) {
        ApiUtils.getApi().addArtShowNew(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ResponseBean<AddArtShowNewBean>>() {
            @Override
            public void accept(ResponseBean<AddArtShowNewBean> bean) throws Exception {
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
