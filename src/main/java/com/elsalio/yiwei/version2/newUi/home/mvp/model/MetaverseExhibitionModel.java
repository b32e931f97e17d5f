/*
 * Implements the Model by posting the caller's RequestBody to getMetaverseExhibition on the
 * getApi4 service. The request runs on an IO thread, and the wrapped MetaverseResponseBean or the
 * error goes to the callback on the main thread.
 */
package com.elsalio.yiwei.version2.newUi.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.newUi.home.bean.MetaverseResponseBean;
import com.elsalio.yiwei.version2.newUi.home.mvp.contract.MetaverseExhibitionContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class MetaverseExhibitionModel implements MetaverseExhibitionContract.Model {
    @Override
    public void getMetaverseExhibition(RequestBody requestBody, ApiCallBack<MetaverseResponseBean> callBack) {
        // The body is forwarded exactly as the caller built it, so its fields and encoding are set
        // before this call.
        ApiUtils.getApi4().getMetaverseExhibition(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ResponseBean<MetaverseResponseBean>>() {
            @Override
            public void accept(ResponseBean<MetaverseResponseBean> bean) throws Exception {
                callBack.onResponse(bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Delivered on the main thread like the success path, because observeOn sits
                // before subscribe.
                callBack.onFailure(throwable);
            }
        });
    }
}
