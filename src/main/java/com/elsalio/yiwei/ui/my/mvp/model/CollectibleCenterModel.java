/*
 * Fetches one page of the collectible center list for the presenter: the Api call runs on an
 * RxJava IO thread, and its result or error goes to the ApiCallBack on the Android main thread.
 * The model keeps no fields, so each call builds and subscribes a new chain.
 */
package com.elsalio.yiwei.ui.my.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.my.bean.CollectibleCenterBean;
import com.elsalio.yiwei.ui.my.mvp.contract.CollectibleCenterContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * One page of the collectible center.
 */
public class CollectibleCenterModel implements CollectibleCenterContract.Model {

    @Override
    public void getCollectibleCenterList(int page, int pageSize, final ApiCallBack<CollectibleCenterBean> callBack) {
        // page and pageSize go to the Api unchanged, with no range check here, so any paging
        // limits are applied by the server.
        ApiUtils.getApi().getCollectibleCenterList(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<CollectibleCenterBean>>() {
                    @Override
                    public void accept(ResponseBean<CollectibleCenterBean> responseBean) throws Exception {
                        callBack.onResponse(responseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);
                    }
                });
    }
}
