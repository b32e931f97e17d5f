/*
 * Requests version details from the second API service with no parameters, doing the call on an IO
 * thread and switching to the Android main thread before the callback runs. The raw ResponseBean
 * reaches onResponse, and any error reaches onFailure as a Throwable.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.home.bean.VersionDetailsBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.VersionDetailsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class VersionDetailsModel implements VersionDetailsContract.Model {

    @Override
    public void getVersionDetails(final ApiCallBack<VersionDetailsBean> callBack) {
        ApiUtils.getApi2().getVersionDetails()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<VersionDetailsBean>>() {
                    @Override
                    public void accept(ResponseBean<VersionDetailsBean> responseBean) throws Exception {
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
