/*
 * Fetches a page of the latest art shows via getApi2 and reports the wrapped ArtShowListBean or
 * the failure to an ApiCallBack. Subscribing on the io scheduler keeps the request off the main
 * thread; observeOn brings both outcomes back to it.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.home.bean.ArtShowListBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.LatestArtShowContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class LatestArtShowModel implements LatestArtShowContract.Model {
    @Override
    public void getLatestArtShowList(int pageNumber, int pageSize, ApiCallBack<ArtShowListBean> callBack) {
        // The page parameters are forwarded unchanged, so the paging scheme, including whether
        // numbering starts at zero or one, is set by the caller and the server.
        ApiUtils.getApi2().getLatestArtShowList(pageNumber,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<ArtShowListBean>>() {
                    @Override
                    public void accept(ResponseBean<ArtShowListBean> bean) throws Exception {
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
