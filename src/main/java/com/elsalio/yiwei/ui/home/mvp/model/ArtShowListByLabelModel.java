/*
 * Loads one page of art shows for a label id. The id, page number and page size go unchanged to
 * getArtShowListByLabel on the ApiUtils.getApi2() client. The request runs on the io scheduler,
 * and the typed ResponseBean or the Throwable is delivered to the callback on the Android main
 * thread.
 */
package com.elsalio.yiwei.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.home.bean.ArtShowListByLabelBean;
import com.elsalio.yiwei.ui.home.mvp.contract.ArtShowListByLabelContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ArtShowListByLabelModel implements ArtShowListByLabelContract.Model {
    @Override
    public void getArtShowListByLabel(int id, int pageNum, int pageSize, ApiCallBack<ArtShowListByLabelBean> callBack) {
        // No paging arithmetic happens here: pageNum 2 with pageSize 20 reaches the API as exactly
        // 2 and 20, so the caller owns page counting.
        ApiUtils.getApi2().getArtShowListByLabel(id, pageNum, pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<ArtShowListByLabelBean>>() {
                    @Override
                    public void accept(ResponseBean<ArtShowListByLabelBean> bean) throws Exception {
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
