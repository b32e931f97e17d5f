/*
 * Loads a list of AddressBean entries for a given area id from getPCD and passes the response to
 * an ApiCallBack on the main thread. The request itself runs on the io scheduler.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.AddressBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.contract.SelectPCDContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SelectPCDModel implements SelectPCDContract.Model{
    /**
     * The int area is the only input. The reply is typed as a list, so one call yields every
     * AddressBean the server returns for that area; errors go to onFailure instead.
     */
    @Override
    public void getPCDdata(int area, ApiCallBack<List<AddressBean>> callBack) {
        ApiUtils.getApi().getPCD(area)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<List<AddressBean>>>() {
                    @Override
                    public void accept(ResponseBean<List<AddressBean>> response) throws Exception {
                        callBack.onResponse(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);
                    }
                });
    }
}
