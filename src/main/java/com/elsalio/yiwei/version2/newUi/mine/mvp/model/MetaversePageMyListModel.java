/*
 * Passes the caller's request body to getApi4().getMetaversePageMyList. It then forwards the typed
 * ResponseBean<MetaversePageMineBean>, or any stream error, to the ApiCallBack. The call is
 * subscribed on the IO scheduler and its results are observed on the Android main thread, so the
 * callback may update views directly.
 */
package com.elsalio.yiwei.version2.newUi.mine.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.newUi.mine.bean.MetaversePageMineBean;
import com.elsalio.yiwei.version2.newUi.mine.mvp.contract.MetaversePageMyListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class MetaversePageMyListModel implements MetaversePageMyListContract.Model {
    @Override
    public void getMetaversePageMyList(RequestBody requestBody, ApiCallBack<MetaversePageMineBean> apiCallBack) {
        // The body goes out as given, so any paging or filter values must already be in it; this
        // model adds none of its own.
        ApiUtils.getApi4().getMetaversePageMyList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<MetaversePageMineBean>>() {
                    @Override
                    public void accept(ResponseBean<MetaversePageMineBean> bean) throws Exception {
                        // The typed bean is forwarded whole, leaving any unwrapping of its data
                        // and message to ApiCallBack.
                        apiCallBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Stream errors skip onResponse and reach the callback through the
                        // Throwable overload.
                        apiCallBack.onFailure(throwable);
                    }
                });
    }
}
