/*
 * Retrieves a page of one user's open artwork material through getApi2 and forwards the wrapped
 * NewMediaBean or the error to an ApiCallBack. The request runs on the io scheduler and both
 * outcomes are handed back on the Android main thread.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.home.bean.NewMediaBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.NewMediaContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class NewMediaModel implements NewMediaContract.Model {
    @Override
    public void getUserOpenArtWorkMaterialList(String userId, int pageNumber, int pageSize,  ApiCallBack<NewMediaBean> callBack) {
        // userId, pageNumber and pageSize are passed in the same order the model receives them,
        // with no checks on any of them.
        ApiUtils.getApi2().getUserOpenArtWorkMaterialList(userId, pageNumber, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<NewMediaBean>>() {
                    @Override
                    public void accept(ResponseBean<NewMediaBean> bean) throws Exception {
                        callBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures skip onResponse entirely.
                        callBack.onFailure(throwable);
                    }
                });
    }
}
