/*
 * Submits an AI image-generation request body on a background thread, then returns the wrapped
 * generation result, or the error, through the callback on the main thread.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.home.bean.AiGenerateImageResponseBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.AiGenerateImageContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class AiGenerateImageModel implements AiGenerateImageContract.Model {

    /**
     * AI生成图片接口
     *
     * @param params      请求参数
     * @param apiCallBack 接口数据
     */
    @Override
    public void insertAiGenerateImage(RequestBody params, final ApiCallBack<AiGenerateImageResponseBean> apiCallBack) {
        // The call is asynchronous. insertAiGenerateImage returns before the server answers, and
        // the result arrives only through one of the two consumers.
        ApiUtils.getApi2().insertAiGenerateImage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<AiGenerateImageResponseBean>>() {
                    @Override
                    public void accept(ResponseBean<AiGenerateImageResponseBean> albumsBeanResponseBean) throws Exception {
                        // Receives the unchanged wrapper, and this method makes no check of its
                        // code or data.
                        apiCallBack.onResponse(albumsBeanResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Request and parsing errors land here instead of in onResponse.
                        apiCallBack.onFailure(throwable);
                    }
                });
    }
}
