/*
 * Requests one page of popular art shows through the second API client, with the request
 * subscribed on the IO scheduler and results observed on the Android main thread, then forwards
 * the wrapped response or the error to the caller's callback.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.home.bean.ArtShowListBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.PopularArtShowContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class PopularArtShowModel implements PopularArtShowContract.Model {
    @Override
    public void getPopularArtShowList(int page, int pageSize,final ApiCallBack<ArtShowListBean> callBack) {
        ApiUtils.getApi2().getPopularArtShowList(page,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<ArtShowListBean>>() {
                    @Override
                    public void accept(ResponseBean<ArtShowListBean> bean) throws Exception {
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
