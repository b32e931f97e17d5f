/*
 * Runs a paged, filtered organization search through ApiUtils.getApi2() and hands the ArtistBean
 * response to the caller's callback. All five query values go to the request in their given order.
 * The work runs on RxJava's IO scheduler and results arrive on the Android main thread, so the
 * method returns before the search completes.
 */
package com.elsalio.yiwei.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.home.mvp.contract.OpenArtistContract;
import com.elsalio.yiwei.ui.my.bean.ArtistBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class OpenArtistModel implements OpenArtistContract.Model {
    @Override
    public void getOpenPageOrganizationList(String keyword, int page, int pageSize, String sort, String type, final ApiCallBack<ArtistBean> callBack) {
        // Arguments are forwarded unchanged. For example, keyword "a", page 1, pageSize 10, sort s
        // and type t request getOpenPageOrganizationList("a", 1, 10, s, t); null Strings are not
        // filtered here.
        Observable<ResponseBean<ArtistBean>> observable = ApiUtils.getApi2().getOpenPageOrganizationList(keyword,page,pageSize,sort,type);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<ArtistBean>>() {
                    @Override
                    public void accept(ResponseBean<ArtistBean> bean) throws Exception {
                        // The whole ResponseBean goes to onResponse. An exception thrown there is
                        // rerouted by RxJava to the error consumer.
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
