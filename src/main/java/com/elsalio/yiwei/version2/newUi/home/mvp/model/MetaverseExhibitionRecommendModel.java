/*
 * Implements the Model by sending the caller's RequestBody to getMetaverseExhibitionRecommend on
 * the getApi4 service. The request runs on an IO thread, and the ResponseBean or the error goes to
 * the callback on the main thread.
 */
package com.elsalio.yiwei.version2.newUi.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.newUi.home.bean.MetaverseResponseBean;
import com.elsalio.yiwei.version2.newUi.home.mvp.contract.MetaverseExhibitionRecommendContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class MetaverseExhibitionRecommendModel implements MetaverseExhibitionRecommendContract.Model {
    @Override
    public void getMetaverseExhibitionRecommend(RequestBody requestBody, ApiCallBack<MetaverseResponseBean> callBack) {
        // This matches MetaverseExhibitionModel's call except for the endpoint method, and it
        // yields the same MetaverseResponseBean type.
        ApiUtils.getApi4().getMetaverseExhibitionRecommend(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ResponseBean<MetaverseResponseBean>>() {
            @Override
            public void accept(ResponseBean<MetaverseResponseBean> bean) throws Exception {
                // Runs on the main thread because of the observeOn above.
                callBack.onResponse(bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The Throwable is handed on as is, and turning it into the View's message is left
                // to the callback.
                callBack.onFailure(throwable);
            }
        });
    }
}
