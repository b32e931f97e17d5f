/*
 * Fetches the grouping list for a user and type from getApi2 and hands the wrapped list of
 * OrganizationGroupingBean or the error to an ApiCallBack. The request is subscribed on the io
 * scheduler and both outcomes come back on the Android main thread.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.home.bean.OrganizationGroupingBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.OrganizationGroupingContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class OrganizationGroupingModel implements OrganizationGroupingContract.Model {
    @Override
    public void getGroupingListByUserId(Long userId, Integer type, ApiCallBack<List<OrganizationGroupingBean>> callBack) {
        // userId and type are boxed and forwarded unchanged, so a null in either is not caught
        // here; the meaning of type values is set by the endpoint.
        ApiUtils.getApi2().getGroupingListByUserId(userId,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<List<OrganizationGroupingBean>>>() {
                    @Override
                    public void accept(ResponseBean<List<OrganizationGroupingBean>> bean) throws Exception {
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
