/*
 * Fetches the user's account entries as a list. The request runs on an IO thread, and the
 * ResponseBean<List<MyAccountBean>> or error goes to the ApiCallBack on the main thread.
 */
package com.elsalio.yiwei.ui.my.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.my.bean.MyAccountBean;
import com.elsalio.yiwei.ui.my.mvp.contract.MyAccountContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyAccountModel implements MyAccountContract.Model {

    /**
     * This is the only call in these models that goes through getApi2() instead of getApi().
     * Switching it would change which Api instance serves the request.
     */
    @Override
    public void getAccount(final ApiCallBack<List<MyAccountBean>> callBack) {
        // i/user/ lives in the v2 half, so this goes through getApi2().
        ApiUtils.getApi2().getAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<List<MyAccountBean>>>() {
                    @Override
                    public void accept(ResponseBean<List<MyAccountBean>> responseBean) throws Exception {
                        callBack.onResponse(responseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);
                    }
                });
    }
}
