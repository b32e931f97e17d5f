/*
 * Implements the album model: fetching a page of albums, a page of artworks in one album, and a
 * page of a user's released albums. All three take the same path: call the API from
 * ApiUtils.getApi() with the paging values, run it on the io scheduler and switch to the Android
 * main thread. The typed ResponseBean then goes to onResponse, or the error goes to onFailure.
 */
package com.elsalio.yiwei.ui.my.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.my.bean.AlbumArtworkBean;
import com.elsalio.yiwei.ui.my.bean.AlbumsBean;
import com.elsalio.yiwei.ui.my.mvp.contract.AlbumContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class AlbumModel implements AlbumContract.Model {
    @Override
    public void getAlbumList(int page,int pageSize, ApiCallBack<AlbumsBean> callBack) {
        // page and pageSize go to the API unchanged; this class does no bounds check, so a value
        // such as page 0 or a negative size is sent as it is.
        ApiUtils.getApi().getAlbumList(page,pageSize).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<ResponseBean<AlbumsBean>>() {
                    @Override
                    public void accept(ResponseBean<AlbumsBean> bean) throws Exception {
                        callBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);
                    }
                });
    }

    @Override
    public void getAlbumArtworkList(Long albumId, int page, int pageSize, ApiCallBack<AlbumArtworkBean> callBack) {
        // Unlike the other two calls, this one is scoped by an album id, and its result type is
        // AlbumArtworkBean rather than AlbumsBean.
        ApiUtils.getApi().getAlbumArtworkList(albumId,page,pageSize).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<ResponseBean<AlbumArtworkBean>>() {
                    @Override
                    public void accept(ResponseBean<AlbumArtworkBean> bean) throws Exception {
                        callBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);
                    }
                });
    }

    @Override
    public void getAlbumArtworkReleaseList(String userId, int page, int pageSize, ApiCallBack<AlbumsBean> callBack) {
        // Returns AlbumsBean like getAlbumList, but selects the albums by the given userId, which
        // getAlbumList does not take.
        ApiUtils.getApi().getAlbumArtworkReleaseList(userId,page,pageSize).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<ResponseBean<AlbumsBean>>() {
                    @Override
                    public void accept(ResponseBean<AlbumsBean> bean) throws Exception {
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
