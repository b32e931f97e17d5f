/*
 * Loads one page of release artworks with a keyword through getReleaseArtworkList on the
 * ApiUtils.getApi2() client. The page number, page size and keyword are forwarded unchanged. The
 * request runs on the io scheduler, and the ResponseBean or Throwable reaches the callback on the
 * Android main thread.
 */
package com.elsalio.yiwei.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.home.bean.ReleaseArtworkListBean;
import com.elsalio.yiwei.ui.home.mvp.contract.ReleaseArtworkListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ReleaseArtworkListModel implements ReleaseArtworkListContract.Model {

    @Override
    public void getReleaseArtworkList(int pageNum, int pageSize, String keyWord, ApiCallBack<ReleaseArtworkListBean> callBack) {
        // Arguments keep the order pageNum, pageSize, keyWord, so page 1, size 10 and keyword
        // "oil" are sent as 1, 10, "oil".
        ApiUtils.getApi2().getReleaseArtworkList(pageNum, pageSize,keyWord).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<ReleaseArtworkListBean>>() {
                    @Override
                    public void accept(ResponseBean<ReleaseArtworkListBean> bean) throws Exception {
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
