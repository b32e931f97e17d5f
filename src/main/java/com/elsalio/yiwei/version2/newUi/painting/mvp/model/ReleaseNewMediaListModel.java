/*
 * Fetches one page of released new-media works from the second API client and hands either the
 * response or the error to the caller's ApiCallBack.
 */
package com.elsalio.yiwei.version2.newUi.painting.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.home.bean.ReleaseArtworkListBean;
import com.elsalio.yiwei.version2.newUi.painting.mvp.contract.ReleaseNewMediaListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ReleaseNewMediaListModel implements ReleaseNewMediaListContract.Model{
    @Override
    public void getReleaseNewMediaList(int page, int pagesize, int newMediaId, int sortId, final ApiCallBack<ReleaseArtworkListBean> apiCallBack) {
        // The request is subscribed on RxJava's io scheduler and both consumers run on the Android
        // main thread, so the callback may update views directly.
        ApiUtils.getApi2().getReleaseNewMediaList(page, pagesize, newMediaId, sortId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<ReleaseArtworkListBean>>() {
                    @Override
                    public void accept(ResponseBean<ReleaseArtworkListBean> releaseArtworkListBeanResponseBean) throws Exception {
                        // The whole ResponseBean is passed on unchanged, leaving any unwrapping to
                        // the callback.
                        apiCallBack.onResponse(releaseArtworkListBeanResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Supplying this error consumer means request and parse errors reach the
                        // callback instead of RxJava's global error handler.
                        apiCallBack.onFailure(throwable);
                    }
                });
    }
}
