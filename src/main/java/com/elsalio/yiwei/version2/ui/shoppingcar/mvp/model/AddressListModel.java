/*
 * Fetches the saved address list and passes the typed ResponseBean<List<AddressListBean>> to the
 * caller's callback unchanged. The request runs on the IO scheduler, and delivery happens on the
 * Android main thread so the receiver can update views directly.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.AddressListBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.contract.AddressListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AddressListModel implements AddressListContract.Model {


    @Override
    public void getAddressList(ApiCallBack<List<AddressListBean>> callBack) {
        ApiUtils.getApi().getAddressList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<List<AddressListBean>>>() {
                    @Override
                    public void accept(ResponseBean<List<AddressListBean>> listResponseBean) throws Exception {
                          // The list is not examined here, even when it is empty or null;
                          // onResponse deals with it.
                          callBack.onResponse(listResponseBean);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                            // Request errors bypass onResponse and arrive here as a Throwable,
                            // also on the main thread.
                            callBack.onFailure(throwable);
                    }
                });
    }
}
