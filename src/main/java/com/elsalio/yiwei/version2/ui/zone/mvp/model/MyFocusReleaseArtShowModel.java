/*
 * Loads one page of a list through ApiUtils.getApi2(), passing page and size straight through, and
 * relays the typed response or the error to the callback. Subscribing on the io scheduler keeps
 * the network call off the main thread, and observing on the Android main thread means the
 * callback can update views directly.
 */
package com.elsalio.yiwei.version2.ui.zone.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.zone.bean.MyFocusReleaseArtShowBean;
import com.elsalio.yiwei.version2.ui.zone.mvp.contract.MyFocusReleaseArtShowContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MyFocusReleaseArtShowModel implements MyFocusReleaseArtShowContract.Model {

    @Override
    public void getMyFocusReleaseArtShowList(int page, int size, ApiCallBack<MyFocusReleaseArtShowBean> callBack) {
        ApiUtils.getApi2().getMyFocusReleaseArtShowList(page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<MyFocusReleaseArtShowBean>>() {
                    @Override
                    public void accept(ResponseBean<MyFocusReleaseArtShowBean> bean) throws Exception {
                        // Forwards the whole ResponseBean and leaves unwrapping its
                        // MyFocusReleaseArtShowBean payload to the callback.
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
