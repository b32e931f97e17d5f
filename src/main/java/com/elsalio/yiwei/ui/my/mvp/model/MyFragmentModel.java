/*
 * Fetches a user's open-page data from the network API and reports the result only through the
 * caller's callback. The request runs on RxJava's IO scheduler, and both outcomes arrive on the
 * Android main thread, so the callback may update views.
 */
package com.elsalio.yiwei.ui.my.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.my.bean.OpenPageBean;
import com.elsalio.yiwei.ui.my.mvp.contract.MyFragmentContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MyFragmentModel implements MyFragmentContract.Model {

    @Override
    public void getOpenPager(String userId, final ApiCallBack<OpenPageBean> callBack) {
        // The whole ResponseBean goes to onResponse without any check of its contents, so the
        // callback must inspect it; any stream error goes to onFailure.
        ApiUtils.getApi().getOpenPager(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<OpenPageBean>>() {
                    @Override
                    public void accept(ResponseBean<OpenPageBean> responseBean) throws Exception {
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
