/*
 * Retrieves a user's profile and contact details from getApi2 and forwards the wrapped
 * PersonalProfileAndContactBean or the error to an ApiCallBack. Subscribing on the io scheduler
 * keeps the request off the main thread, and observeOn returns both outcomes to the Android main
 * thread.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.home.bean.PersonalProfileAndContactBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.PersonalProfileAndContactWayContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class PersonalProfileAndContactWayModel implements PersonalProfileAndContactWayContract.Model {
    @Override
    public void getPersonalProfileAndContact(String userId, ApiCallBack<PersonalProfileAndContactBean> callBack) {
        // One request per call; this class caches nothing, so repeated calls with the same userId
        // each go to the endpoint.
        ApiUtils.getApi2().getPersonalProfileAndContact(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<PersonalProfileAndContactBean>>() {
                    @Override
                    public void accept(ResponseBean<PersonalProfileAndContactBean> bean) throws Exception {
                        // The wrapper reaches the caller unchanged.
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
