/*
 * Loads one page of contest activities through ApiUtils.getApi3(), unlike most models here, which
 * use getApi() or getApi2(). It passes the typed response to the caller's callback. The request is
 * subscribed on RxJava's IO scheduler and observed on the Android main thread, so the method
 * returns at once. The result arrives later on the UI thread.
 */
package com.elsalio.yiwei.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.home.bean.ContestActivityBean;
import com.elsalio.yiwei.ui.home.mvp.contract.ContestActivityContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ContestActivityModel implements ContestActivityContract.Model {
    @Override
    public void getContestActivityList(int page, int pageSize, final ApiCallBack<ContestActivityBean> callBack) {
        // page and pageSize go through unchanged. For example, (1, 20) requests
        // getContestActivityList(1, 20).
        Observable<ResponseBean<ContestActivityBean>> observable = ApiUtils.getApi3().getContestActivityList(page,pageSize);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<ContestActivityBean>>() {
                    @Override
                    public void accept(ResponseBean<ContestActivityBean> bean) throws Exception {
                        callBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Errors from the request, and any exception thrown by onResponse, end up
                        // here unchanged.
                        callBack.onFailure(e);
                    }
                });
    }
}
