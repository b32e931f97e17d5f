/*
 * Sends the release request for an exhibition id through the getApi4 service and passes the raw
 * ResponseBean to the ApiCallBack. The request is subscribed on the IO scheduler and observed on
 * the Android main thread, so both callbacks run on the UI thread.
 */
package com.elsalio.yiwei.version2.newUi.mine.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.newUi.mine.mvp.contract.ReleaseMetaverseExhibitionContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ReleaseMetaverseExhibitionModel implements ReleaseMetaverseExhibitionContract.Model {
    @Override
    public void releaseMetaverseExhibition(Long id, ApiCallBack apiCallBack) {
        ApiUtils.getApi4().releaseMetaverseExhibition(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean>() {
                    @Override
                    public void accept(ResponseBean responseBean) throws Exception {
                        apiCallBack.onResponse(responseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error from the stream goes to onFailure with the Throwable.
                        apiCallBack.onFailure(throwable);
                    }
                });
    }
}
