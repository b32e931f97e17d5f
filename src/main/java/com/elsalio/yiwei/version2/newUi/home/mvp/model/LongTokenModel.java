/*
 * Implements the Model by fetching a LongTokenBean from the getApi4 service with no arguments. The
 * request runs on an IO thread, and the ResponseBean or the Throwable goes to the callback on the
 * main thread.
 */
package com.elsalio.yiwei.version2.newUi.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.newUi.home.bean.LongTokenBean;
import com.elsalio.yiwei.version2.newUi.home.mvp.contract.LongTokenContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class LongTokenModel implements LongTokenContract.Model {
    @Override
    public void getLongToken(ApiCallBack<LongTokenBean> callBack) {
        // The getApi4 service is the one the created-list and exhibition models also use, unlike
        // the getApi2 calls for paintings and prompt words.
        ApiUtils.getApi4().getLongToken().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ResponseBean<LongTokenBean>>() {
            @Override
            public void accept(ResponseBean<LongTokenBean> bean) throws Exception {
                callBack.onResponse(bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Errors from the request stream come here instead of to onResponse, already on
                // the main thread.
                callBack.onFailure(throwable);
            }
        });
    }
}
