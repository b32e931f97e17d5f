/*
 * Requests the navigation list for one user from the getApi2 service and relays the result to an
 * ApiCallBack. The request is subscribed on the io scheduler and results are observed on the
 * Android main thread, so onResponse and onFailure both run on the main thread.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.home.bean.IntroductionCustomNavigationBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.IntroductionCustomNavigationContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class IntroductionCustomNavigationModel implements IntroductionCustomNavigationContract.Model {
    @Override
    public void getNavigationList(String userId, ApiCallBack<IntroductionCustomNavigationBean> callBack) {
        // userId is passed through as a String without validation; a null or empty value reaches
        // getNavigationList as given.
        ApiUtils.getApi2().getNavigationList(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<IntroductionCustomNavigationBean>>() {
                    @Override
                    public void accept(ResponseBean<IntroductionCustomNavigationBean> bean) throws Exception {
                        // Delivers the wrapper, not its payload, so the caller unwraps it.
                        callBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);
                    }
                });
    }
}
