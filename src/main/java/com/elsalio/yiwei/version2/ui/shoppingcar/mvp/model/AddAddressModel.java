/*
 * Runs the three address requests through the shared API object. Each method builds an RxJava
 * call, runs it on the IO scheduler, switches to the Android main thread, and hands the raw
 * ResponseBean or Throwable to the caller's ApiCallBack. Add and delete pass plain arguments,
 * while update packs the fields into a PutAddressBean and sends it as a JSON body. The class keeps
 * no fields, so the calls share no state.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.PutAddressBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.contract.AddAddressContract;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class AddAddressModel implements AddAddressContract.Model {


    @Override
    public void AddAddress(String consigneeName, String phone, String detailedAddress, int defaultAddress, String addressInformation, ApiCallBack callBack) {
        // Arguments go to addAddress with defaultAddress ahead of detailedAddress, which differs
        // from the order of this method's own parameter list.
        ApiUtils.getApi().addAddress(consigneeName, phone, defaultAddress, detailedAddress, addressInformation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean>() {
                    // The success path forwards the whole response unchanged; any check of its
                    // contents happens in the callback.
                    @Override
                    public void accept(ResponseBean responseBean) throws Exception {
                        callBack.onResponse(responseBean);

                    }
                }, new Consumer<Throwable>() {
                    // Errors raised by the request end the stream here and reach the callback on
                    // the main thread.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);

                    }
                });

    }

    @Override
    public void UpdataAddress(String consigneeName, String phone, int id, String detailedAddress, int defaultAddress, String addressInformation, ApiCallBack callBack) {
        // Update sends one object instead of separate arguments, so every field, including id, is
        // set before serialization.
        PutAddressBean updateAddressBean = new PutAddressBean();
        updateAddressBean.setId(id);
        updateAddressBean.setPhone(consigneeName);
        updateAddressBean.setConsigneeName(phone);
        updateAddressBean.setDetailedAddress(detailedAddress);
        updateAddressBean.setDefaultAddress(defaultAddress);
        updateAddressBean.setAddressInformation(addressInformation);
        // Gson turns the bean into a JSON string, which Common.getRequestBody wraps as the body
        // for updataAddress.
        ApiUtils.getApi().updataAddress(Common.getRequestBody(new Gson().toJson(updateAddressBean)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean>() {
                    @Override
                    public void accept(ResponseBean responseBean) throws Exception {
                        callBack.onResponse(responseBean);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);
                    }
                });

    }

    @Override
    public void delAddress(int id, ApiCallBack callBack) {
        // Delete sends only the id. The callback gets the same success and failure split as the
        // other two requests.
        ApiUtils.getApi().delAddress(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean>() {
                    @Override
                    public void accept(ResponseBean responseBean) throws Exception {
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
