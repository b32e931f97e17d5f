/*
 * Loads the details of one collectible record by id. getMyCollectibleItem runs on an IO thread,
 * and the ResponseBean<MyCollectibleItemBean> or error goes to the ApiCallBack on the main thread.
 */
package com.elsalio.yiwei.ui.my.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.my.bean.MyCollectibleItemBean;
import com.elsalio.yiwei.ui.my.mvp.contract.MyCollectibleContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MyCollectibleModel implements MyCollectibleContract.Model {

    /**
     * recordId is a boxed Long, so it may be null. It is passed to the Api without a check, and
     * what a null id does depends on the Api layer.
     */
    @Override
    public void getMyCollectibleItem(Long recordId, final ApiCallBack<MyCollectibleItemBean> callBack) {
        ApiUtils.getApi().getMyCollectibleItem(recordId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<MyCollectibleItemBean>>() {
                    @Override
                    public void accept(ResponseBean<MyCollectibleItemBean> responseBean) throws Exception {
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
