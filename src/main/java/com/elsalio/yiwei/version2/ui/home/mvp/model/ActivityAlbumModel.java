/*
 * Requests one page of an activity's released albums on a background thread, then hands the
 * wrapped reply or the error to the caller's callback on the Android main thread.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.my.bean.AlbumsBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.ActivityAlbumContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ActivityAlbumModel implements ActivityAlbumContract.Model {

    /**
     * 获取活动发行作品接口
     *
     *
     * @param crowdId   活动Id
     * @param pageNum  第n页
     * @param pageSize 每页展示数量
     * @param apiCallBack 接口数据
     */
    @Override
    public void getActivityAlbumReleaseList(String crowdId, int pageNum, int pageSize, final ApiCallBack<AlbumsBean> apiCallBack) {
        // The method returns at once. subscribeOn runs the call on the IO scheduler, and observeOn
        // switches back so the consumers below may update views.
        ApiUtils.getApi2().getActivityAlbumReleaseList(crowdId,pageNum,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<AlbumsBean>>() {
                    @Override
                    public void accept(ResponseBean<AlbumsBean> albumsBeanResponseBean) throws Exception {
                        // Forwards the whole ResponseBean as it is, with no status check here.
                        apiCallBack.onResponse(albumsBeanResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors from the request or its parsing arrive here instead of a
                        // response.
                        apiCallBack.onFailure(throwable);
                    }
                });
    }
}
