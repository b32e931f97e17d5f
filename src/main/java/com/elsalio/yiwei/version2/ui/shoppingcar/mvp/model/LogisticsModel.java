/*
 * Requests logistics data for the pair com and num and forwards the typed
 * ResponseBean<OrderLogisticsBean>, or the request error, to the caller's callback. The call runs
 * on the IO scheduler and delivers on the Android main thread.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.OrderLogisticsBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.contract.LogisticsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class LogisticsModel implements LogisticsContract.Model {

    @Override
    public void getLogistics(String com, String num, ApiCallBack<OrderLogisticsBean> callBack) {
        // Both strings pass straight to getLogistics in the same order, with no null or empty
        // check here.
        ApiUtils.getApi().getLogistics(com, num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<OrderLogisticsBean>>() {
                    @Override
                    public void accept(ResponseBean<OrderLogisticsBean> orderLogisticsBeanResponseBean) throws Exception {
                          // The bean inside the response is not unwrapped here; the callback reads
                          // it.
                          callBack.onResponse(orderLogisticsBeanResponseBean);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                           callBack.onFailure(throwable);

                    }
                });

    }
}
