/*
 * Requests one page of BigCreate3DBean items from the API and hands either the wrapped response or
 * the error to the caller's ApiCallBack. The request is subscribed on RxJava's IO scheduler and
 * observed on the Android main thread, so both callback paths run on the UI thread and the
 * callback may touch views directly.
 */
package com.elsalio.yiwei.ui.centeradd.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.centeradd.bean.BigCreate3DBean;
import com.elsalio.yiwei.ui.centeradd.mvp.contract.BigCreate3DPaintingContentContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BigCreate3DPaintingContentModel implements BigCreate3DPaintingContentContract.Model {
    @Override
    public void getBigList(int page, ApiCallBack<List<BigCreate3DBean>> callBack) {
        ApiUtils.getApi()
                .getBigPainList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<List<BigCreate3DBean>>>() {
                    @Override
                    public void accept(ResponseBean<List<BigCreate3DBean>> bean) throws Exception {
                        callBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);
                    }
                });
    }
}
