/*
 * Asks the getApi2 service for one page of the painting list, with page, pageSize, type and whId
 * passed through. It then forwards the ResponseBean<NewMyPaintingListBean>, or any stream error,
 * to the ApiCallBack. The request runs on the IO scheduler and its results arrive on the Android
 * main thread.
 */
package com.elsalio.yiwei.version2.newUi.mine.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.newUi.mine.bean.NewMyPaintingListBean;
import com.elsalio.yiwei.version2.newUi.mine.mvp.contract.MyPaintingListV2Contract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MyPaintingListV2Model implements MyPaintingListV2Contract.Model {
    @Override
    public void getMyPaintingListV2(int page, int pageSize, int type, long whId, ApiCallBack<NewMyPaintingListBean> apiCallBack) {
        // No argument is checked or defaulted here, so a value such as page 0 or whId 0 reaches
        // the service unchanged.
        ApiUtils.getApi2().getMyPaintingListV2(page, pageSize, type, whId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<NewMyPaintingListBean>>() {
                    @Override
                    public void accept(ResponseBean<NewMyPaintingListBean> bean) throws Exception {
                        apiCallBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors raised anywhere in the stream come here instead of through
                        // onResponse.
                        apiCallBack.onFailure(throwable);
                    }
                });
    }
}
