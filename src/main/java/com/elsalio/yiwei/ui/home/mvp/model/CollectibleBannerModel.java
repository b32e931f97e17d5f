/*
 * Fetches the banner entries for one Long id through ApiUtils.getApi() and passes the typed
 * response to the caller's callback. The request is subscribed on RxJava's IO scheduler and
 * delivered on the Android main thread. The caller gets control back immediately, and onResponse
 * or onFailure arrives later on the UI thread.
 */
package com.elsalio.yiwei.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.home.bean.CollectibleBannerBean;
import com.elsalio.yiwei.ui.home.mvp.contract.CollectibleBannerContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CollectibleBannerModel implements CollectibleBannerContract.Model {
    @Override
    public void collectibleBanner(Long id, final ApiCallBack<List<CollectibleBannerBean>> callBack) {
        // The id goes straight into the request with no null check here. A null Long is passed on
        // as is.
        Observable<ResponseBean<List<CollectibleBannerBean>>> observable = ApiUtils.getApi().collectibleBanner(id);
        // Keep observeOn after subscribeOn so that both consumers below run on the main thread
        // rather than on an IO thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<List<CollectibleBannerBean>>>() {
                    @Override
                    public void accept(ResponseBean<List<CollectibleBannerBean>> bean) throws Exception {
                        // The whole ResponseBean, not just its list, goes to onResponse. An
                        // exception thrown there is routed by RxJava to the error consumer.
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
