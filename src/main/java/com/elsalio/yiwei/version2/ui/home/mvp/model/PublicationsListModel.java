/*
 * Fetches one page of a user's publications, given a user id, page and page size, from the second
 * API client and delivers the list wrapped in a ResponseBean, or the error, to the callback on the
 * Android main thread.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.home.bean.UserOpenPersonalIntroductionBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.PublicationsListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PublicationsListModel implements PublicationsListContract.Model {
    @Override
    public void getPublicationsListByUserId(String userId, int page, int pageSize, final ApiCallBack<List<UserOpenPersonalIntroductionBean.PublicationsListBean>> callBack) {
        // The request runs on the IO scheduler, keeping the network call off the main thread.
        ApiUtils.getApi2().getPublicationsListByUserId(userId,page,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<List<UserOpenPersonalIntroductionBean.PublicationsListBean>>>() {
                    @Override
                    public void accept(ResponseBean<List<UserOpenPersonalIntroductionBean.PublicationsListBean>> bean) throws Exception {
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
