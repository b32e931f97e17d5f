/*
 * Implements the model side of the activities-exhibition contract: each method makes one call on
 * the API object from ApiUtils.getApi() and passes the outcome to the caller's ApiCallBack. The
 * request runs on RxJava's io scheduler and both callbacks run on the Android main thread, so a
 * presenter can update views from them directly. The ResponseBean goes to onResponse as received,
 * with no status check here, and an error from the stream goes to onFailure.
 */
package com.elsalio.yiwei.ui.my.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.my.bean.PostBean;
import com.elsalio.yiwei.ui.my.mvp.contract.ActivitiesExhibitionContract;
import com.elsalio.yiwei.util.Common;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ActiviesExhibitionModel implements ActivitiesExhibitionContract.Model{
    @Override
    public void createActivitiesExhibition(String userId, int type, String startDate, String endDate, String title, String description, String coverUrl, String work, String creativeThinking, ApiCallBack callBack) {
        // All nine values go to the API call as separate arguments in this order; none is checked
        // or defaulted here, so a null string is handed on as given.
        ApiUtils.getApi().createActivitiesExhibition(userId , type, startDate, endDate, title, description, coverUrl, work, creativeThinking).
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
    public void updateActivitiesExhibition(PostBean postBean, ApiCallBack callBack) {
        // A new Gson instance serializes the PostBean to JSON, and Common.getRequestBody builds
        // the body from that string; by Gson's default, null fields of the bean are left out of
        // the JSON.
        ApiUtils.getApi().updateActivitiesExhibition(Common.getRequestBody(new Gson().toJson(postBean))).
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
    public void deleteActivitiesExhibition(String id, ApiCallBack callBack) {
        // The ResponseBean is passed on without reading its contents, so the caller decides
        // whether the deletion succeeded.
        ApiUtils.getApi().deleteActivitiesExhibition(id).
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
