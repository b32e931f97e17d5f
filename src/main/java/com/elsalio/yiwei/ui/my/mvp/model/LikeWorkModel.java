/*
 * Fetches one page of the works a given user has liked. It passes page and userId to getLikeWorks
 * on an IO thread and returns the ResponseBean<WorksBean.ArtworkListBean> or error to the
 * ApiCallBack on the main thread.
 */
package com.elsalio.yiwei.ui.my.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.my.bean.WorksBean;
import com.elsalio.yiwei.ui.my.mvp.contract.LikeWorkContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class LikeWorkModel implements LikeWorkContract.Model {

    /**
     * Here page comes before userId, while the focus/fans and exhibition models put the user id
     * before page.
     */
    @Override
    public void getLikeWorks(int page, String userId, final ApiCallBack<WorksBean.ArtworkListBean> callBack) {
        ApiUtils.getApi().getLikeWorks(page, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<WorksBean.ArtworkListBean>>() {
                    @Override
                    public void accept(ResponseBean<WorksBean.ArtworkListBean> responseBean) throws Exception {
                        callBack.onResponse(responseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);
                    }
                });
    }
}
