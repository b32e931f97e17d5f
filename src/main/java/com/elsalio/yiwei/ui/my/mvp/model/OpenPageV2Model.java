/*
 * Fetches one page of "open page" data by id through ApiUtils.getApi2(), running the request on
 * the io scheduler. The typed response, or the error, is delivered once to the ApiCallBack on the
 * main thread.
 */
package com.elsalio.yiwei.ui.my.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.my.bean.OpenPageV2Bean;
import com.elsalio.yiwei.ui.my.mvp.contract.OpenPageV2Contract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class OpenPageV2Model implements OpenPageV2Contract.Model {
    @Override
    public void getOpenPagerV2(String id, ApiCallBack<OpenPageV2Bean> apiCallBack) {
        // The id is the only argument; the response carries an OpenPageV2Bean and is handed over
        // unchanged.
        ApiUtils.getApi2().getOpenPagerV2(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<OpenPageV2Bean>>() {
                    @Override
                    public void accept(ResponseBean<OpenPageV2Bean> openPageV2BeanResponseBean) throws Exception {
                        apiCallBack.onResponse(openPageV2BeanResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors go to onFailure on the main thread, so the callback never gets
                        // both calls for one request.
                        apiCallBack.onFailure(throwable);

                    }
                });
    }
}
