/*
 * Loads a user's history list and reports the wrapped list of NewUserHistoryBean or the error to
 * an ApiCallBack, subscribing on the io scheduler and observing on the Android main thread.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.home.bean.NewUserHistoryBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.NewUserHistoryContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class NewUserHistoryModel implements NewUserHistoryContract.Model {
    @Override
    public void getUserHistoryList(String userId, ApiCallBack<List<NewUserHistoryBean>> callBack) {
        // This request goes through getApi() rather than the getApi2() used by most models in this
        // package, so it reaches whatever service that accessor returns.
        ApiUtils.getApi().getUserHistoryList(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<List<NewUserHistoryBean>>>() {
                    @Override
                    public void accept(ResponseBean<List<NewUserHistoryBean>> bean) throws Exception {
                        callBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any stream error is passed on as-is.
                        callBack.onFailure(throwable);
                    }
                });
    }
}
