/*
 * Loads one page of liked artworks through getApi2 and relays the wrapped LikedArtWorksBean or any
 * error to an ApiCallBack. The io scheduler carries the request and the Android main thread
 * carries the callbacks, so the caller can touch views in either one.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.home.bean.LikedArtWorksBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.MyLikedArtworksContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MyLikedArtworksModel implements MyLikedArtworksContract.Model {
    @Override
    public void getMyLikedArtworks(int pageNumber, int pageSize, ApiCallBack<LikedArtWorksBean> callBack) {
        // Each call starts a new independent request; paging state lives with the caller, which
        // must raise pageNumber itself to load more.
        ApiUtils.getApi2().getMyLikedArtworks(pageNumber,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<LikedArtWorksBean>>() {
                    @Override
                    public void accept(ResponseBean<LikedArtWorksBean> bean) throws Exception {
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
