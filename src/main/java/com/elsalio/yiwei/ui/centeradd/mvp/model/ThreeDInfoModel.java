/*
 * Sends the three requests of the 3D info screen: updating a painting's info, publishing a
 * painting by id and releasing an art show's state. Each one goes through ApiUtils.getApi(), runs
 * on the io scheduler and is observed on the Android main thread. It forwards the untyped
 * ResponseBean or the Throwable to the given ApiCallBack. The class keeps no state of its own.
 */
package com.elsalio.yiwei.ui.centeradd.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.centeradd.mvp.contract.ThreeDInfoContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class ThreeDInfoModel implements ThreeDInfoContract.Model {

    @Override
    public void putInfo(RequestBody params, final ApiCallBack callBack) {
        // The request body is passed through untouched, so the caller decides both its content and
        // its content type.
        ApiUtils.getApi().updateNew(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ResponseBean>() {
            @Override
            public void accept(ResponseBean bean) throws Exception {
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
    public void publishPaint(String id, final ApiCallBack callBack) {
        // The id goes to the API exactly as given; nothing here parses or checks it.
        ApiUtils.getApi().publishPainting(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ResponseBean>() {
            @Override
            public void accept(ResponseBean bean) throws Exception {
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
    public void releaseArtShowState(RequestBody params, final ApiCallBack callBack) {
        // The body is an ArtShowStateBean (showId, isShare).
        ApiUtils.getApi().releaseArtShowState(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ResponseBean>() {
            @Override
            public void accept(ResponseBean bean) throws Exception {
                // As in the other two methods, both success and error arrive on the main thread,
                // and the bean is handed over without its status being read here.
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
