/*
 * Loads a user's publications list and relays the wrapped list of PublicationsBean or the failure
 * to an ApiCallBack. The request runs on the io scheduler, and both callbacks are delivered on the
 * Android main thread.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.home.bean.PublicationsBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.PersonalPublicationsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PersonalPublicationsModel implements PersonalPublicationsContract.Model {
    @Override
    public void getPublicationsList(String userId, ApiCallBack<List<PublicationsBean>> callBack) {
        // This one uses getApi() rather than getApi2(), as do the award and history models.
        ApiUtils.getApi().getPublicationsList(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<List<PublicationsBean>>>() {
                    @Override
                    public void accept(ResponseBean<List<PublicationsBean>> bean) throws Exception {
                        // Passes the whole wrapper without inspecting it.
                        callBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures go here instead of onResponse.
                        callBack.onFailure(throwable);
                    }
                });
    }
}
