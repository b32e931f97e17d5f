/*
 * Fetches one page of shared art shows for a classification id on an IO thread, then gives the
 * wrapped page, or the failure, to the callback on the main thread.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.my.bean.MyThreeDPaintingBeanV2;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.ArtShowListByClassificationIdContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * A wrapper over a single API call. Nothing is cached between pages, so each page is a fresh
 * request.
 */
public class ArtShowListByClassificationIdModel implements ArtShowListByClassificationIdContract.Model {

    /**
     * 获取分享的艺廊列表
     *
     * @param classificationId 分类Id
     * @param pageNum          第n页
     * @param pageSize         每页展示数量
     * @param apiCallBack      接口数据
     */
    @Override
    public void getShareArtShowListByClassificationId(String classificationId, int pageNum, int pageSize, final ApiCallBack<MyThreeDPaintingBeanV2> apiCallBack) {
        // classificationId is a String that passes through as is. This method does not check it
        // for null or empty.
        ApiUtils.getApi2().getShareArtShowListByClassificationId(classificationId, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<MyThreeDPaintingBeanV2>>() {
                    @Override
                    public void accept(ResponseBean<MyThreeDPaintingBeanV2> artShowMoreBeanResponseBean) throws Exception {
                        // The payload type is MyThreeDPaintingBeanV2, so the callback must be
                        // typed for that bean.
                        apiCallBack.onResponse(artShowMoreBeanResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors take this path instead of onResponse.
                        apiCallBack.onFailure(throwable);
                    }
                });
    }

}
