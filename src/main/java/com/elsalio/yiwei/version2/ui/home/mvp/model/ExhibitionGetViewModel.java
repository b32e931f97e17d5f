/*
 * Loads exhibition view data in two ways: one page filtered by a label, or the whole set in one
 * request. Both run the request on an IO thread and deliver a ResponseBean of
 * ExhibitionGetViewBean, or the error, to the callback on the main thread. The two methods share
 * no state and may be called in any order or at the same time.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.home.bean.ExhibitionGetViewBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.ExhibitionGetViewContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ExhibitionGetViewModel implements ExhibitionGetViewContract.Model {

    /**
     * pageNum, pageSize and label go to the API in that order. The boxed numbers and label are not
     * checked for null.
     */
    @Override
    public void exhibitionGetView(Integer pageNum, Integer pageSize,String label, final ApiCallBack<ExhibitionGetViewBean> apiCallBack) {
        // Both methods here use getApi() rather than getApi2().
        ApiUtils.getApi().exhibitionGetView(pageNum,pageSize,label)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<ExhibitionGetViewBean>>() {
                    @Override
                    public void accept(ResponseBean<ExhibitionGetViewBean> exhibitionGetViewBeanResponseBean) throws Exception {
                        apiCallBack.onResponse(exhibitionGetViewBeanResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        apiCallBack.onFailure(throwable);
                    }
                });
    }

    /**
     * Takes no paging arguments. apiCallBack is not declared final, but the inner classes can use
     * it because it is never reassigned and so is effectively final.
     */
    @Override
    public void exhibitionGetViewAll(ApiCallBack<ExhibitionGetViewBean> apiCallBack) {
        ApiUtils.getApi().exhibitionGetViewAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<ExhibitionGetViewBean>>() {
                    @Override
                    public void accept(ResponseBean<ExhibitionGetViewBean> exhibitionGetViewBeanResponseBean) throws Exception {
                        // Uses the same bean type as the paged call, so one callback type serves
                        // both.
                        apiCallBack.onResponse(exhibitionGetViewBeanResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures of the full load reach the callback here.
                        apiCallBack.onFailure(throwable);
                    }
                });
    }
}
