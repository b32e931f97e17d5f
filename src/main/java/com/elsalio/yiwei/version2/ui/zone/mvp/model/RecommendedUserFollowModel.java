/*
 * Requests one page of data through ApiUtils.getApi2() using the given page and size, then relays
 * the typed response or error to the callback. The io scheduler runs the call in the background,
 * and results are observed on the Android main thread, so the callback methods run on the UI
 * thread.
 */
package com.elsalio.yiwei.version2.ui.zone.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.zone.bean.RecommendedUsersFollowBean;
import com.elsalio.yiwei.version2.ui.zone.mvp.contract.RecommendedUserFollowContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class RecommendedUserFollowModel implements RecommendedUserFollowContract.Model {

    @Override
    public void getRecommendedUsersFollowList(int page, int size, ApiCallBack<RecommendedUsersFollowBean> callBack) {
        ApiUtils.getApi2().getRecommendedUsersFollowList(page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<RecommendedUsersFollowBean>>() {
                    @Override
                    public void accept(ResponseBean<RecommendedUsersFollowBean> bean) throws Exception {
                        // Passes the ResponseBean on whole, without unwrapping its
                        // RecommendedUsersFollowBean payload.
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
