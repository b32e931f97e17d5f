/*
 * Sends an add-art-works request through the API returned by ApiUtils.getApi2() and hands the
 * outcome to the caller's ApiCallBack. The request runs on RxJava's IO scheduler, and its result
 * or error is delivered on the Android main thread.
 */
package com.elsalio.yiwei.ui.exhibition.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.exhibition.entity.AddArtWorksBean;
import com.elsalio.yiwei.ui.exhibition.mvp.contract.AddArtWorksContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.RequestBody;

public class AddArtWorksModel implements AddArtWorksContract.Model {

    @Override
    public void addArtWorks(RequestBody requestBody, ApiCallBack<List<AddArtWorksBean>> callBack) {
        // subscribeOn keeps the network call off the main thread, and observeOn makes both
        // consumers run on the main thread, so callbacks may update views directly.
        ApiUtils.getApi2()
                .addArtWorks(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<List<AddArtWorksBean>>>() {
                    @Override
                    public void accept(ResponseBean<List<AddArtWorksBean>> bean) throws Exception {
                        // The whole ResponseBean, wrapper included, goes to the callback; nothing
                        // is unpacked here.
                        callBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors from the request stream arrive as a Throwable instead of as a
                        // response.
                        callBack.onFailure(throwable);
                    }
                });
    }
}
