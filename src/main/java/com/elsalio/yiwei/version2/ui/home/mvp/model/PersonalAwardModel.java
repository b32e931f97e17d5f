/*
 * Loads a user's award list and relays the wrapped list of PersonalAwardBean or the failure to an
 * ApiCallBack, subscribing on the io scheduler and observing on the Android main thread.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.home.bean.PersonalAwardBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.PersonalAwardContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PersonalAwardModel implements PersonalAwardContract.Model {
    @Override
    public void getAwardList(String userId, ApiCallBack<List<PersonalAwardBean>> callBack) {
        // Goes through getApi() instead of getApi2(), like the history and publications models, so
        // a change to either accessor affects these calls differently.
        ApiUtils.getApi().getAwardList(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<List<PersonalAwardBean>>>() {
                    @Override
                    public void accept(ResponseBean<List<PersonalAwardBean>> bean) throws Exception {
                        // The list wrapper is passed on without checks.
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
