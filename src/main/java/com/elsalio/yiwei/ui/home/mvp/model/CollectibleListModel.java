/*
 * Loads one page of the collectible list through ApiUtils.getApi() and passes the typed response
 * to the caller's callback. The page, pageSize and id values go to the request unchanged. The work
 * runs on RxJava's IO scheduler, and the result comes back on the Android main thread. The method
 * returns before the page arrives.
 */
package com.elsalio.yiwei.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.home.bean.CollectibleListBean;
import com.elsalio.yiwei.ui.home.mvp.contract.CollectibleListContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class CollectibleListModel implements CollectibleListContract.Model {
    @Override
    public void getCollectibleList(int page, int pageSize, Long id, final ApiCallBack<CollectibleListBean> callBack) {
        // The arguments are passed through as given. For example, calling with page 2, pageSize 10
        // and id 5 requests getCollectibleList(2, 10, 5), and no bounds are checked here.
        Observable<ResponseBean<CollectibleListBean>> observable = ApiUtils.getApi().getCollectibleList(page, pageSize, id);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<CollectibleListBean>>() {
                    @Override
                    public void accept(ResponseBean<CollectibleListBean> bean) throws Exception {
                        // The full ResponseBean is handed over. If onResponse throws, RxJava sends
                        // that exception to the error consumer below.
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
