/*
 * Loads the list of primary message types from the second API client, which takes no arguments,
 * and forwards the wrapped list or the failure to the callback.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.home.bean.MessagePrimaryTypeBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.PrimaryTypeListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PrimaryTypeListModel implements PrimaryTypeListContract.Model {
    @Override
    public void getPrimaryTypeList(final ApiCallBack<List<MessagePrimaryTypeBean>> callBack) {
        ApiUtils.getApi2().getPrimaryTypeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<List<MessagePrimaryTypeBean>>>() {
                    @Override
                    public void accept(ResponseBean<List<MessagePrimaryTypeBean>> bean) throws Exception {
                        callBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Errors raised by the request stream arrive here instead of onResponse.
                        callBack.onFailure(e);
                    }
                });
    }
}
