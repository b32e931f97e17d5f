/*
 * Implements the Model by calling getCreateMeatverseExhibitionList on the getApi4 service with the
 * caller's body. The call runs on an IO thread, and the outcome goes to the given callback on the
 * Android main thread.
 */
package com.elsalio.yiwei.version2.newUi.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.newUi.home.bean.CreateExhibitionMeatverseBean;
import com.elsalio.yiwei.version2.newUi.home.mvp.contract.CreateMeatverseExhibitionListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class CreateMeatverseExhibitionListModel implements CreateMeatverseExhibitionListContract.Model {
    @Override
    public void getCreateMeatverseExhibitionList(RequestBody requestBody, ApiCallBack<CreateExhibitionMeatverseBean> callBack) {
        // subscribeOn moves the network call off the caller's thread; observeOn makes both
        // consumers below run on the main thread, so callbacks may touch views.
        ApiUtils.getApi4().getCreateMeatverseExhibitionList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ResponseBean<CreateExhibitionMeatverseBean>>() {
            @Override
            public void accept(ResponseBean<CreateExhibitionMeatverseBean> bean) throws Exception {
                // The whole ResponseBean wrapper is passed on unopened, and any status check is
                // left to the callback.
                callBack.onResponse(bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Without this error consumer, RxJava would send failures to its global error
                // handler instead of to the callback.
                callBack.onFailure(throwable);
            }
        });
    }
}
