/*
 * Runs the organization artist search through ApiUtils.getApi() and relays the typed response or
 * the error to the given callback. The RxJava chain subscribes on the io scheduler, which keeps
 * the network call off the main thread. It observes on the Android main thread, so either callback
 * method runs where UI updates are allowed.
 */
package com.elsalio.yiwei.version2.ui.zone.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.zone.bean.OrganizationArtistBean;
import com.elsalio.yiwei.version2.ui.zone.mvp.contract.ArtistByOrganizationContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ArtistByOrganizationModel implements ArtistByOrganizationContract.Model {

    @Override
    public void searchArtistByOrganization(int page, int user_id, String conditions, int conditionsKey, int sort, ApiCallBack<OrganizationArtistBean> callBack) {
        // Passes the arguments through unchanged and in the contract's order.
        ApiUtils.getApi().searchArtistByOrganization(page, user_id, conditions, conditionsKey, sort)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<OrganizationArtistBean>>() {
                    @Override
                    public void accept(ResponseBean<OrganizationArtistBean> bean) throws Exception {
                        callBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Sends any error from the request, including a failed network call, to
                        // onFailure instead of throwing it.
                        callBack.onFailure(throwable);
                    }
                });
    }
}
