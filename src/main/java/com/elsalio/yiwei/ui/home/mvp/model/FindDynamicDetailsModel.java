/*
 * Fetches the details of one dynamic by its int id through the ApiUtils.getApi() client. The
 * request runs on the io scheduler, and the typed ResponseBean, or the Throwable on failure, is
 * passed to the callback on the Android main thread.
 */
package com.elsalio.yiwei.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.home.bean.DynamicDetailsBean;
import com.elsalio.yiwei.ui.home.mvp.contract.FindDynamicDetailsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class FindDynamicDetailsModel implements FindDynamicDetailsContract.Model {

    @Override
    public void findDynamicDetails(int dynamicId, ApiCallBack<DynamicDetailsBean> callBack) {
        // Each call starts its own request; repeated calls with the same id are neither merged nor
        // cached here.
        ApiUtils.getApi().findDynamicDetails(dynamicId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<DynamicDetailsBean>>() {
                    @Override
                    public void accept(ResponseBean<DynamicDetailsBean> bean) throws Exception {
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
