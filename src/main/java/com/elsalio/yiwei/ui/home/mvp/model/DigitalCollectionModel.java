/*
 * Wraps two argument-free calls on the ApiUtils.getApi2() client: one reads the digital collection
 * appointment, the other submits a reservation. Each request runs on the io scheduler, and its
 * ResponseBean or Throwable reaches the callback on the Android main thread. The class holds no
 * state, so reading and reserving are independent and the code imposes no order between them.
 */
package com.elsalio.yiwei.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.home.bean.DigitalCollectionAppointmentBean;
import com.elsalio.yiwei.ui.home.mvp.contract.DigitalCollectionContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class DigitalCollectionModel implements DigitalCollectionContract.Model {
    @Override
    public void getDigitalCollectionAppointment(ApiCallBack callback) {
        // The parameter is a raw ApiCallBack, so the ResponseBean typed with
        // DigitalCollectionAppointmentBean reaches it unchecked; the callback must know the
        // payload type itself.
        ApiUtils.getApi2().getDigitalCollectionAppointment().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<DigitalCollectionAppointmentBean>>() {
                    @Override
                    public void accept(ResponseBean<DigitalCollectionAppointmentBean> bean) throws Exception {
                        callback.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        callback.onFailure(e);
                    }
                });
    }

    @Override
    public void reserveDigitalCollectionAppointment(ApiCallBack callback) {
        // The reservation result is an untyped ResponseBean, and the callback has to read the
        // outcome from it.
        ApiUtils.getApi2().reserveDigitalCollectionAppointment().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean>() {
                    @Override
                    public void accept(ResponseBean bean) throws Exception {
                        callback.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        callback.onFailure(e);
                    }
                });
    }
}
