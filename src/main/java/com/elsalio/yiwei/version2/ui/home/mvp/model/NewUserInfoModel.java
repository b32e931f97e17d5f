/*
 * Fetches a NewUserInfoBean from the getApi2 service with no arguments and passes the wrapped
 * result or the error to an ApiCallBack. The request is subscribed on the io scheduler and
 * delivered on the Android main thread.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.home.bean.NewUserInfoBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.NewUserInfoContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class NewUserInfoModel implements NewUserInfoContract.Model {
    @Override
    public void getNewUserInfo(ApiCallBack<NewUserInfoBean> callBack) {
        // No user id is sent, so which user the endpoint describes is settled outside this method.
        ApiUtils.getApi2().getNewUserInfo()
                .subscribeOn( Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<NewUserInfoBean>>() {
                    @Override
                    public void accept(ResponseBean<NewUserInfoBean> bean) throws Exception {
                        // The caller gets the wrapper and must unwrap it.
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
