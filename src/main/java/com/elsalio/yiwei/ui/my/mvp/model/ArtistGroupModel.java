/*
 * Implements the single model call of the artist-group contract. It sends a params string to the
 * grouping-organization endpoint on the io scheduler. On the Android main thread it then gives the
 * caller's ApiCallBack either the ResponseBean holding a list of ArtistGroupBean or the Throwable.
 */
package com.elsalio.yiwei.ui.my.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.my.bean.ArtistGroupBean;
import com.elsalio.yiwei.ui.my.mvp.contract.ArtistGroupContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ArtistGroupModel implements ArtistGroupContract.Model {
    @Override
    public void getGroupingOrganizationList(String params, ApiCallBack<List<ArtistGroupBean>> callBack) {
        ApiUtils.getApi().getGroupingOrganizationList(params).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<ResponseBean<List<ArtistGroupBean>>>() {
                    @Override
                    public void accept(ResponseBean<List<ArtistGroupBean>> bean) throws Exception {
                        // The list arrives wrapped in its ResponseBean and is passed on whole, so
                        // the callback has to handle an empty or missing list.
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
