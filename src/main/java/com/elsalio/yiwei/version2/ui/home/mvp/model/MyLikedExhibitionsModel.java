/*
 * Fetches one page of liked exhibitions from getApi2 and passes the wrapped LikedExhibitionsBean
 * or the failure to an ApiCallBack. The request is subscribed on the io scheduler and observed on
 * the Android main thread.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.home.bean.LikedExhibitionsBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.MyLikedExhibitionsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MyLikedExhibitionsModel implements MyLikedExhibitionsContract.Model {
    @Override
    public void getMyLikedExhibitions(int pageNumber, int pageSize, ApiCallBack<LikedExhibitionsBean> callBack) {
        // pageNumber and pageSize are forwarded as given; nothing here bounds or checks them, so
        // zero or negative values reach the endpoint.
        ApiUtils.getApi2().getMyLikedExhibitions(pageNumber,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<LikedExhibitionsBean>>() {
                    @Override
                    public void accept(ResponseBean<LikedExhibitionsBean> bean) throws Exception {
                        // The callback receives the wrapper unchanged.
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
