/*
 * Runs a paged keyword search through ApiUtils.getApi2() and relays the ZoneSearchBean response or
 * the error to the callback. The call runs on the io scheduler and is observed on the Android main
 * thread, so the callback is invoked on the UI thread.
 */
package com.elsalio.yiwei.version2.ui.zone.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.zone.bean.ZoneSearchBean;
import com.elsalio.yiwei.version2.ui.zone.mvp.contract.SearchMySpaceContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class SearchMySpaceModel implements SearchMySpaceContract.Model {

    @Override
    public void searchMySpace(int focusType,int page, int size, String keyWord,ApiCallBack<ZoneSearchBean> callBack) {
        // The API takes the keyword second, before page and size, unlike this method's own
        // parameter order; for example, searchMySpace(1, 2, 20, "x", cb) calls searchMySpace(1,
        // "x", 2, 20).
        ApiUtils.getApi2().searchMySpace(focusType,keyWord,page,size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<ZoneSearchBean>>() {
                    @Override
                    public void accept(ResponseBean<ZoneSearchBean> bean) throws Exception {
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
