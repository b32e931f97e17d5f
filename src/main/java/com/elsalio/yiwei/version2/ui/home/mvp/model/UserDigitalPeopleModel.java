/*
 * Requests a UserDigitalPeopleBean from the second API client with no arguments and hands the
 * wrapped result, or the error, to the callback on the Android main thread.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.home.bean.UserDigitalPeopleBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.UserDigitalPeopleContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class UserDigitalPeopleModel implements UserDigitalPeopleContract.Model {
    @Override
    public void getUserDigitalPeople(final ApiCallBack<UserDigitalPeopleBean> callBack) {
        ApiUtils.getApi2().getUserDigitalPeople()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<UserDigitalPeopleBean>>() {
                    @Override
                    public void accept(ResponseBean<UserDigitalPeopleBean> bean) throws Exception {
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
