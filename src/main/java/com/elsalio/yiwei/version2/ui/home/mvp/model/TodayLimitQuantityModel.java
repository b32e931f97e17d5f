/*
 * Requests a TodayLimitQuantityBean from the second API client with no arguments, runs the call on
 * the IO scheduler and reports the wrapped result or the error to the callback on the Android main
 * thread.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.home.bean.TodayLimitQuantityBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.TodayLimitQuantityContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class TodayLimitQuantityModel implements TodayLimitQuantityContract.Model {
    @Override
    public void getTodayLimitQuantity(final ApiCallBack<TodayLimitQuantityBean> callBack) {
        ApiUtils.getApi2().getTodayLimitQuantity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<TodayLimitQuantityBean>>() {
                    @Override
                    public void accept(ResponseBean<TodayLimitQuantityBean> bean) throws Exception {
                        // Any status or message in the wrapper is left for the callback to check.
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
