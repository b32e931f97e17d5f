/*
 * Fetches a page of recommended users through the second API client, getApi2. The request runs on
 * the io scheduler and is delivered on the main thread. Success passes the whole ResponseBean, and
 * errors pass the Throwable, to the caller's ApiCallBack.
 */
package com.elsalio.yiwei.ui.work.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.home.bean.RecommendUserBean;
import com.elsalio.yiwei.ui.work.mvp.contract.RecommendUserContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * <p>描述：推荐用户</p>
 */

public class RecommendUserModel implements RecommendUserContract.Model {
    @Override
    public void getRecommendedUserList(int page, int pageSize, int type, final ApiCallBack<RecommendUserBean> apiCallBack) {
        // Arguments go to the service in the order page, pageSize, type, the same order the
        // contract declares.
        ApiUtils.getApi2().getRecommendedUserList(page, pageSize, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<RecommendUserBean>>() {

                    @Override
                    public void accept(ResponseBean<RecommendUserBean> recommendUserBeanResponseBean) throws Exception {
                        apiCallBack.onResponse(recommendUserBeanResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error the stream emits lands here; since an error consumer is
                        // supplied, RxJava does not route it to its global error handler.
                        apiCallBack.onFailure(throwable);
                    }
                });
    }
}
