/*
 * Loads the personal introduction of the user with the given id from the second API client and
 * passes the wrapped UserOpenPersonalIntroductionBean, or the error, to the callback on the
 * Android main thread.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.home.bean.UserOpenPersonalIntroductionBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.UserOpenPersonalIntroductionContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class UserOpenPersonalIntroductionModel implements UserOpenPersonalIntroductionContract.Model {
    @Override
    public void getUserOpenPersonalIntroduction(String userId,final ApiCallBack<UserOpenPersonalIntroductionBean> callBack) {
        // The chain sends nothing until subscribe; subscribeOn puts the call on the IO scheduler
        // and observeOn moves both results and errors to the main thread.
        ApiUtils.getApi2().getUserOpenPersonalIntroduction(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<UserOpenPersonalIntroductionBean>>() {
                    @Override
                    public void accept(ResponseBean<UserOpenPersonalIntroductionBean> bean) throws Exception {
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
