/*
 * Fetches the artwork material list in one request without arguments on the ApiUtils.getApi2()
 * client. The request runs on the io scheduler, and the ResponseBean holding a list, or the error,
 * goes to the callback on the Android main thread.
 */
package com.elsalio.yiwei.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.home.bean.ArtworkMaterialBean;
import com.elsalio.yiwei.ui.home.mvp.contract.ArtworkMaterialContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ArtworkMaterialModel implements ArtworkMaterialContract.Model {

    @Override
    public void getArtworkMaterial(ApiCallBack<List<ArtworkMaterialBean>> callBack) {
        ApiUtils.getApi2().getArtworkMaterial().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<List<ArtworkMaterialBean>>>() {
                    @Override
                    public void accept(ResponseBean<List<ArtworkMaterialBean>> bean) throws Exception {
                        // The list is forwarded inside the ResponseBean as received; an empty or
                        // missing list gets no special handling here, so the callback must cope
                        // with it.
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
