/*
 * Implements the Model by requesting one page of the painting list from the getApi2 service. The
 * request runs on an IO thread, and the ResponseBean or the error goes to the callback on the main
 * thread.
 */
package com.elsalio.yiwei.version2.newUi.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.newUi.home.bean.ExcellentPaintingBean;
import com.elsalio.yiwei.version2.newUi.home.mvp.contract.ExcellentPaintingListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ExcellentPaintingListModel implements ExcellentPaintingListContract.Model {
    @Override
    public void getExcellentPaintingList(int page, int size, ApiCallBack<ExcellentPaintingBean> callBack) {
        // page and size go to the service unchanged and unchecked, so callers are responsible for
        // their range.
        ApiUtils.getApi2().getExcellentPaintingList(page,size).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ResponseBean<ExcellentPaintingBean>>() {
            @Override
            public void accept(ResponseBean<ExcellentPaintingBean> bean) throws Exception {
                // The wrapper is passed whole, and reading its status and data is left to the
                // callback.
                callBack.onResponse(bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Errors raised anywhere in the request stream arrive here instead of at
                // onResponse.
                callBack.onFailure(throwable);
            }
        });
    }
}
