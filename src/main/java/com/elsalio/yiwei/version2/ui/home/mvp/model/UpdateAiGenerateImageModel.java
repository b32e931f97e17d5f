/*
 * Posts a caller-built okhttp RequestBody to the second API client's updateAiGenerateImage call
 * and returns the wrapped AiGenerateImageResponseBean, or the error, to the callback on the
 * Android main thread.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.home.bean.AiGenerateImageResponseBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.UpdateAiGenerateImageContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class UpdateAiGenerateImageModel implements UpdateAiGenerateImageContract.Model {
    @Override
    public void updateAiGenerateImage(RequestBody body, final ApiCallBack<AiGenerateImageResponseBean> callBack) {
        ApiUtils.getApi2().updateAiGenerateImage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<AiGenerateImageResponseBean>>() {
                    @Override
                    public void accept(ResponseBean<AiGenerateImageResponseBean> bean) throws Exception {
                        callBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Errors from the request stream land here.
                        callBack.onFailure(e);
                    }
                });
    }
}
