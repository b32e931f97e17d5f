/*
 * Requests one page of artworks for an activity id, page size and name off the main thread, then
 * reports the result or failure through the given callback on the main thread.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.my.bean.AlbumArtworkBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.ActivityAlbumPhotoContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Keeps no fields, so each call builds and subscribes its own chain.
 */
public class ActivityAlbumPhotoModel implements ActivityAlbumPhotoContract.Model {

    /**
     * 获取活动发行作品接口
     *
     *
     * @param id   活动Id
     * @param pageNum  第n页
     * @param pageSize 每页展示数量
     * @param name 名称搜索
     * @param apiCallBack 接口数据
     */
    @Override
    public void getActivityAlbumPhotoList(Long id, int pageNum, int pageSize,String name, final ApiCallBack<AlbumArtworkBean> apiCallBack) {
        // The four arguments go to the API in the same order. This method does not check or trim
        // name.
        ApiUtils.getApi2().getActivityAlbumPhotoList(id,pageNum,pageSize,name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<AlbumArtworkBean>>() {
                    @Override
                    public void accept(ResponseBean<AlbumArtworkBean> albumsBeanResponseBean) throws Exception {
                        // Called on the main thread with the unchanged wrapper.
                        apiCallBack.onResponse(albumsBeanResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Also delivered on the main thread, so the callback can show an error
                        // state directly.
                        apiCallBack.onFailure(throwable);
                    }
                });
    }
}
