/*
 * Fetches the subordinate list for one exhibition id on an IO thread, then hands the wrapped list,
 * or the error, to the callback on the main thread.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.home.bean.ExhibitionSubordinateListBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.ExhibitionSubordinateContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds no fields, so each call is independent.
 */
public class ExhibitionSubordinateListModel implements ExhibitionSubordinateContract.Model {

    /**
     * 获取展览附属列表信息
     *
     *
     * @param exhibitionId   展览Id
     * @param apiCallBack 接口数据
     */
    @Override
    public void getExhibitionSubordinateList(String exhibitionId, final ApiCallBack<ExhibitionSubordinateListBean> apiCallBack) {
        // exhibitionId is sent as given. This method does not check it for null or empty.
        ApiUtils.getApi2().getExhibitionSubordinateList(exhibitionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<ExhibitionSubordinateListBean>>() {
                    @Override
                    public void accept(ResponseBean<ExhibitionSubordinateListBean> artShowMoreBeanResponseBean) throws Exception {
                        // Once the request completes, the response is forwarded on the main thread
                        // without inspection.
                        apiCallBack.onResponse(artShowMoreBeanResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors reach onFailure on the main thread, like the success path.
                        apiCallBack.onFailure(throwable);
                    }
                });
    }
}
