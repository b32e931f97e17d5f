/*
 * Posts a caller-built okhttp RequestBody to the second API client to obtain a SecondaryTypeBean,
 * running the request on the IO scheduler and returning the wrapped result or error to the
 * callback on the Android main thread.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.home.bean.SecondaryTypeBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.SecondaryTypeListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class SecondaryTypeListModel implements SecondaryTypeListContract.Model {
    @Override
    public void getSecondaryTypeList(RequestBody body, final ApiCallBack<SecondaryTypeBean> callBack) {
        ApiUtils.getApi2().getSecondaryTypeList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<SecondaryTypeBean>>() {
                    @Override
                    public void accept(ResponseBean<SecondaryTypeBean> bean) throws Exception {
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
