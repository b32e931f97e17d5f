/*
 * Sends a request body the caller has already built to the join endpoint in the background, then
 * reports the untyped reply or the error to the callback on the main thread.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.AgreeToJoinContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class AgreeToJoinModel implements AgreeToJoinContract.Model {

    /**
     * 个人报名接口
     *
     *
     * @param requestBody   请求参数
     * @param apiCallBack 接口数据
     */
    @Override
    public void agreeToJoin(RequestBody requestBody, final ApiCallBack apiCallBack) {
        // The body is sent exactly as the caller built it, and this model adds no fields to it.
        ApiUtils.getApi2().agreeToJoin(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean>() {
                    @Override
                    public void accept(ResponseBean albumsBeanResponseBean) throws Exception {
                        // ResponseBean and ApiCallBack are raw here, so the callback gets no typed
                        // payload.
                        apiCallBack.onResponse(albumsBeanResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request reaches the callback here, on the main thread.
                        apiCallBack.onFailure(throwable);
                    }
                });
    }
}
