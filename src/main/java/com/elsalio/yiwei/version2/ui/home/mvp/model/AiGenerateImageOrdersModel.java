/*
 * Posts an order-confirmation body for AI-generated images off the main thread, then forwards the
 * wrapped order result or the error to the callback on the main thread.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.home.bean.AiGenerateImageOrdersResponseBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.AiGenerateImageOrdersContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class AiGenerateImageOrdersModel implements AiGenerateImageOrdersContract.Model {

    /**
     * 确认AI生成图片订单
     *
     * @param params      请求参数
     * @param apiCallBack 接口数据
     */
    @Override
    public void submitAiOrder(RequestBody params, final ApiCallBack<AiGenerateImageOrdersResponseBean> apiCallBack) {
        // Each call sends a new request, so calling twice submits the body twice. This model does
        // not guard against repeats.
        ApiUtils.getApi2().submitAiOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<AiGenerateImageOrdersResponseBean>>() {
                    @Override
                    public void accept(ResponseBean<AiGenerateImageOrdersResponseBean> albumsBeanResponseBean) throws Exception {
                        // The response arrives on the main thread, after submitAiOrder has already
                        // returned.
                        apiCallBack.onResponse(albumsBeanResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures reach onFailure with the original Throwable.
                        apiCallBack.onFailure(throwable);
                    }
                });
    }
}
