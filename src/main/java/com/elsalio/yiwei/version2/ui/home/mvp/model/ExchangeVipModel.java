/*
 * Sends a membership-exchange request body in the background, then reports the untyped reply, or
 * the error, to the callback on the main thread.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.ExchangeVipContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class ExchangeVipModel implements ExchangeVipContract.Model {

    /**
     * 兑换会员接口
     *
     *
     * @param requestBody   请求参数
     * @param apiCallBack 接口数据
     */
    @Override
    public void exchangeVip(RequestBody requestBody, final ApiCallBack apiCallBack) {
        // Each call makes a new request, so a second call sends the exchange again. Nothing here
        // blocks repeats.
        ApiUtils.getApi2().exchangeVip(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean>() {
                    @Override
                    public void accept(ResponseBean albumsBeanResponseBean) throws Exception {
                        // ResponseBean is raw, so only the wrapper reaches the callback, with no
                        // typed data.
                        apiCallBack.onResponse(albumsBeanResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors go to onFailure on the main thread, the same as the success path.
                        apiCallBack.onFailure(throwable);
                    }
                });
    }
}
