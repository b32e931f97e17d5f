/*
 * Provides two ways to fetch an artist list through getApi2: one with no arguments, and one for a
 * given numeric user id. Both methods build the same pipeline, subscribing on the io scheduler,
 * observing on the Android main thread, and passing the ResponseBean or the error to the caller's
 * ApiCallBack. The two calls share no state and may be made in any order.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.home.bean.MyArtistBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.MyArtistListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyArtistListModel implements MyArtistListContract.Model {
    /**
     * Takes no user id; which list the endpoint returns is decided outside this method.
     */
    @Override
    public void getMyArtistListMine(ApiCallBack<List<MyArtistBean>> callBack) {
        ApiUtils.getApi2().getMyArtistListMine()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<List<MyArtistBean>>>() {
                    @Override
                    public void accept(ResponseBean<List<MyArtistBean>> bean) throws Exception {
                        callBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);
                    }
                });
    }

    /**
     * userId is a boxed Long and is passed on unchanged, so a null id is not caught here.
     */
    @Override
    public void getMyArtistList(Long userId, ApiCallBack<List<MyArtistBean>> callBack) {
        ApiUtils.getApi2().getMyArtistList(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<List<MyArtistBean>>>() {
                    @Override
                    public void accept(ResponseBean<List<MyArtistBean>> bean) throws Exception {
                        callBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    // Errors from this endpoint reach the callback the same way as in the
                    // no-argument variant.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);
                    }
                });
    }
}
