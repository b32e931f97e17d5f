/*
 * Sends a like for a dynamic by its String id through findDynamicGiveLike on the ApiUtils.getApi()
 * client. The request runs on the io scheduler, and the untyped ResponseBean or the Throwable goes
 * to the callback on the Android main thread.
 */
package com.elsalio.yiwei.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.home.mvp.contract.FindDynamicLikeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class FindDynamicLikeModel implements FindDynamicLikeContract.Model {
    @Override
    public void findDynamicGiveLike(String id, ApiCallBack callBack) {
        // Each call sends one request; nothing here stops a second like for the same id while the
        // first is still in flight.
        ApiUtils.getApi().findDynamicGiveLike(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ResponseBean>() {
            @Override
            public void accept(ResponseBean bean) throws Exception {
                callBack.onResponse(bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                callBack.onFailure(e);
            }
        });
    }
}
