/*
 * Runs a combined search through the second API client, getApi2, on the io scheduler, then
 * switches to the main thread. Either the ResponseBean or the Throwable goes to the caller's
 * ApiCallBack unchanged.
 */
package com.elsalio.yiwei.ui.work.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.work.bean.SearchAllBean;
import com.elsalio.yiwei.ui.work.mvp.contract.SearchAllContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * <p>描述：综合搜索</p>
 */

public class SearchAllModel implements SearchAllContract.Model {

    @Override
    public void getSearchAll(int type, int page, String keyword, int pageSize, final ApiCallBack<SearchAllBean> apiCallBack) {
        // Arguments keep the contract's order of type, page, keyword, pageSize, and keyword is
        // passed exactly as given.
        ApiUtils.getApi2().getSearchAll(type, page, keyword, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<SearchAllBean>>() {

                    @Override
                    public void accept(ResponseBean<SearchAllBean> searchAllBeanResponseBean) throws Exception {
                        apiCallBack.onResponse(searchAllBeanResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error emitted by the stream arrives here on the main thread, through
                        // the caller's onFailure.
                        apiCallBack.onFailure(throwable);
                    }
                });
    }
}
