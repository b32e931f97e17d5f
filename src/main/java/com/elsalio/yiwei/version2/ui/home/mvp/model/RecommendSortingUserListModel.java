/*
 * Fetches one page of the recommended sorted user list from the second API client and hands the
 * wrapped RecommendSortingUserListBean, or the error, to the callback on the Android main thread.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.home.bean.RecommendSortingUserListBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.RecommendSortingUserListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class RecommendSortingUserListModel implements RecommendSortingUserListContract.Model {
    @Override
    public void getRecommendSortingUserList(Integer page, Integer pageSize,final ApiCallBack<RecommendSortingUserListBean> callBack) {
        ApiUtils.getApi2().getRecommendSortingUserList(page,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<RecommendSortingUserListBean>>() {
                    @Override
                    public void accept(ResponseBean<RecommendSortingUserListBean> bean) throws Exception {
                        // The wrapper arrives whole, so the callback decides what its status
                        // means.
                        callBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        callBack.onFailure(e);
                    }
                });
    }
}
