/*
 * Fetches the detail of one artwork for a user through ApiUtils.getApi() on the io scheduler. The
 * typed response, or the error, is delivered once to the ApiCallBack on the main thread.
 */
package com.elsalio.yiwei.ui.my.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.my.bean.WorkDetailBean;
import com.elsalio.yiwei.ui.my.mvp.contract.WorkDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class WorkDetailModel implements WorkDetailContract.Model {
    @Override
    public void getWorkDetail(String artUuid, String userUuid, int type, ApiCallBack<WorkDetailBean> apiCallBack) {
        // Only artUuid and userUuid are sent, in that order; swapping them would ask for the wrong
        // item without any error raised here.
        ApiUtils.getApi().getWorkDetail(artUuid, userUuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<WorkDetailBean>>() {
                    @Override
                    public void accept(ResponseBean<WorkDetailBean> workDetailBeanResponseBean) throws Exception {
                        apiCallBack.onResponse(workDetailBeanResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        apiCallBack.onFailure(throwable);
                    }
                });
    }
}
