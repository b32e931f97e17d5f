/*
 * Sends the delete-exhibition request for an id through the getApi4 service and hands the raw
 * ResponseBean to the caller's ApiCallBack. The request is subscribed on RxJava's IO scheduler and
 * observed on the Android main thread. Network work therefore stays off the UI thread, while both
 * callbacks run on it.
 */
package com.elsalio.yiwei.version2.newUi.mine.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.newUi.mine.mvp.contract.DeleteMetaverseExhibitionContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class DeleteMetaverseExhibitionModel implements DeleteMetaverseExhibitionContract.Model {
    @Override
    public void deleteMetaverseExhibition(Long id, ApiCallBack apiCallBack) {
        ApiUtils.getApi4().deleteMetaverseExhibition(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean>() {
                    @Override
                    public void accept(ResponseBean responseBean) throws Exception {
                        // The whole response bean goes to the callback unchanged; this model does
                        // not inspect status or message.
                        apiCallBack.onResponse(responseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error signalled by the stream comes here as a Throwable and goes to
                        // onFailure, not to onResponse.
                        apiCallBack.onFailure(throwable);
                    }
                });
    }
}
