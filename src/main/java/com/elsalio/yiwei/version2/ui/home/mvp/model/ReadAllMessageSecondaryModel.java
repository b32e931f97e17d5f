/*
 * Issues a single request to the second API client with a primary type and a secondary type, and
 * reports the untyped ResponseBean or the error to the callback on the Android main thread.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.ReadAllMessageSecondaryContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ReadAllMessageSecondaryModel implements ReadAllMessageSecondaryContract.Model {
    @Override
    public void readAllMessageSecondary(Long primaryType, Integer secondaryType,final ApiCallBack callBack) {
        ApiUtils.getApi2().readAllMessageSecondary(primaryType,secondaryType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean>() {
                    @Override
                    public void accept(ResponseBean bean) throws Exception {
                        callBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Stream errors come here rather than to onResponse.
                        callBack.onFailure(e);
                    }
                });
    }
}
