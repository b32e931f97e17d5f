/*
 * Drives a reservation page with two calls through DigitalCollectionModel. The first reads the
 * current appointment data as a DigitalCollectionAppointmentBean and sends that bean to the view.
 * The second sends a reservation and returns only the server's message string. The presenter
 * shares no state between the two calls, so the view decides when to call each one.
 */
package com.elsalio.yiwei.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.home.bean.DigitalCollectionAppointmentBean;
import com.elsalio.yiwei.ui.home.mvp.contract.DigitalCollectionContract;
import com.elsalio.yiwei.ui.home.mvp.model.DigitalCollectionModel;

/**
 * Name:预约页面P层
 */
public class DigitalCollectionPresenter extends BasePresenter<DigitalCollectionContract.View> implements DigitalCollectionContract.Presenter{

    private DigitalCollectionModel model;

    public DigitalCollectionPresenter(DigitalCollectionContract.View view) {
        super(view);

        model = new DigitalCollectionModel();
    }

    @Override
    public void getDigitalCollectionAppointment() {
        // The request carries no arguments, and the bean goes to the view as received.
        model.getDigitalCollectionAppointment(new ApiCallBack<DigitalCollectionAppointmentBean>() {
            @Override
            protected void onSuccess(DigitalCollectionAppointmentBean bean, String message) {
                if (getView() != null){
                    getView().getDigitalCollectionAppointmentSuccess(bean);
                }
            }

            @Override
            protected void onFailure(String errorMsg) {
                if (getView() != null){
                    getView().getDigitalCollectionAppointmentFail(errorMsg);
                }
            }
        });
    }

    @Override
    public void reserveDigitalCollectionAppointment() {
        // The raw ApiCallBack means the reservation has no typed payload, so success is reported
        // through the message string alone.
        model.reserveDigitalCollectionAppointment(new ApiCallBack() {
            @Override
            protected void onSuccess(Object data, String message) {
                if (getView() != null){
                    getView().reserveDigitalCollectionAppointmentSuccess(message);
                }
            }

            @Override
            protected void onFailure(String errorMsg) {
                if (getView() != null){
                    // The error text reaches the view in the form that ApiCallBack supplies.
                    getView().reserveDigitalCollectionAppointmentFail(errorMsg);
                }
            }
        });
    }
}
