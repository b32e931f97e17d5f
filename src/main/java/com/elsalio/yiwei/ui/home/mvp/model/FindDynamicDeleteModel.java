/*
 * Sends a caller-built delete RequestBody through ApiUtils.getApi().deleteFindDynamic and passes
 * the raw ResponseBean or the error to the given ApiCallBack. The request is subscribed on
 * RxJava's IO scheduler and observed on the Android main thread. The method returns at once, and
 * the callback runs later on the UI thread.
 */
package com.elsalio.yiwei.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.home.mvp.contract.FindDynamicDeleteContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class FindDynamicDeleteModel implements FindDynamicDeleteContract.Model {
    @Override
    public void deleteFindDynamic(RequestBody body, final ApiCallBack callBack) {
        Observable<ResponseBean> observable = ApiUtils.getApi().deleteFindDynamic(body);
        // The body is sent as given. This model does not check or change it.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean>() {
                    @Override
                    public void accept(ResponseBean bean) throws Exception {
                        callBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Stream errors, and any exception thrown by onResponse, arrive here and
                        // are passed on unchanged.
                        callBack.onFailure(e);
                    }
                });

    }
}
