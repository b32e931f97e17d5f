/*
 * Requests one page of the released-dynamic list and reports the outcome through the callback,
 * since the method returns nothing. The call runs on the IO scheduler and the result is delivered
 * on the main thread, so callers wait for onResponse or onFailure before updating the list.
 */
package com.elsalio.yiwei.ui.my.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.my.bean.MyReleaseDynamicBean;
import com.elsalio.yiwei.ui.my.mvp.contract.MyReleaseDynamicListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MyReleaseDynamicListModel implements MyReleaseDynamicListContract.Model {

    @Override
    public void getMyReleaseDynamicList(Integer page, Integer pageSize, final ApiCallBack<MyReleaseDynamicBean> callBack) {
        // page and pageSize are forwarded to the API without any check. The response reaches
        // onResponse whole, so the callback must inspect its contents.
        ApiUtils.getApi().getMyReleaseDynamicList(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<MyReleaseDynamicBean>>() {
                    @Override
                    public void accept(ResponseBean<MyReleaseDynamicBean> responseBean) throws Exception {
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
