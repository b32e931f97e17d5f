/*
 * Asks the getApi2 service for a page of works or folders, filtered by folderId and category. It
 * then forwards the ResponseBean<WorkOrFolderBean>, or any stream error, to the ApiCallBack.
 * Subscription runs on the IO scheduler and observation on the Android main thread, so the
 * callback can update views.
 */
package com.elsalio.yiwei.version2.newUi.mine.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.exhibition.entity.WorkOrFolderBean;
import com.elsalio.yiwei.version2.newUi.mine.mvp.contract.NewMyWorkContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class NewMyWorkModel implements NewMyWorkContract.Model {
    @Override
    public void getMyWorkList(int page, int pageSize, long folderId, int category, ApiCallBack<WorkOrFolderBean> apiCallBack) {
        // The four query values go through unchanged; what a zero or negative page, size or
        // folderId means is up to the service.
        ApiUtils.getApi2().getMyWorkList(page, pageSize, folderId, category).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<WorkOrFolderBean>>() {
                    @Override
                    public void accept(ResponseBean<WorkOrFolderBean> bean) throws Exception {
                        apiCallBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A stream error goes to the Throwable overload of the callback, never to
                        // onResponse.
                        apiCallBack.onFailure(throwable);
                    }
                });
    }
}
