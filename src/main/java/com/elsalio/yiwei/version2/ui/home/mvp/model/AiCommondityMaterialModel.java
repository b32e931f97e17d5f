/*
 * Loads the AI product material list, which takes no arguments, on an IO thread, then delivers the
 * wrapped list or the failure to the callback on the main thread.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.home.bean.AiCommondityMaterialBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.AiCommondityMaterialContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Keeps no fields, so calling twice simply issues two independent requests.
 */
public class AiCommondityMaterialModel implements AiCommondityMaterialContract.Model {

    /**
     * 获取AI商品素材列表
     *
     * @param apiCallBack 接口数据
     */
    @Override
    public void getAiCommondityMaterialList(final ApiCallBack<AiCommondityMaterialBean> apiCallBack) {
        // subscribeOn picks the thread the request runs on. observeOn, placed before subscribe,
        // decides where the two consumers run.
        ApiUtils.getApi2().getAiCommondityMaterialList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<AiCommondityMaterialBean>>() {
                    @Override
                    public void accept(ResponseBean<AiCommondityMaterialBean> AiCommondityMaterialBeanResponseBean) throws Exception {
                        // Passes the response wrapper through untouched.
                        apiCallBack.onResponse(AiCommondityMaterialBeanResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error ends the chain here, and no retry is made.
                        apiCallBack.onFailure(throwable);
                    }
                });
    }

}
