/*
 * Implements the model side of the exhibition-details contract with two API calls: loading details
 * from a params string and sending a like for an id. Each call subscribes on the io scheduler and
 * delivers on the Android main thread. It then hands the ResponseBean to onResponse, or the
 * Throwable to onFailure, of the given ApiCallBack.
 */
package com.elsalio.yiwei.ui.my.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.my.bean.ActivitiesExhibitionDetailsBean;
import com.elsalio.yiwei.ui.my.mvp.contract.ActivitiesExhibitionDetailsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ActivitiesExhibitionDetailsModel implements ActivitiesExhibitionDetailsContract.Model {
    @Override
    public void getActivitiesExhibitionDetails(String   params, ApiCallBack<ActivitiesExhibitionDetailsBean> callBack) {
        ApiUtils.getApi().getActivitiesExhibitionDetails(params).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<ResponseBean>() {
                    @Override
                    public void accept(ResponseBean bean) throws Exception {
                        callBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);
                    }
                });
    }

    @Override
    public void activitiesExhibitionGiveLike(String id, ApiCallBack callBack) {
        // The like is sent with only the id, and the reply is not read here, so the presenter
        // reads the ResponseBean to learn the outcome.
        ApiUtils.getApi().activitiesExhibitionGiveLike(id).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<ResponseBean>() {
                    @Override
                    public void accept(ResponseBean bean) throws Exception {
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
