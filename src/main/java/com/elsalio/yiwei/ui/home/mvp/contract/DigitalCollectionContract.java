/*
 * Sets out the contract for the digital collection appointment screen, which has two operations
 * without parameters: reading the current appointment as a DigitalCollectionAppointmentBean and
 * making a reservation. The Model runs both through ApiCallBack, and the Presenter mirrors them
 * without callbacks. The View has a success and a failure method for each.
 */
package com.elsalio.yiwei.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.home.bean.DigitalCollectionAppointmentBean;

public interface DigitalCollectionContract {
    interface Model {
        void getDigitalCollectionAppointment(ApiCallBack<DigitalCollectionAppointmentBean> apiCallBack);
        /**
         * Takes a raw ApiCallBack; on the View side the success is reported only as a message
         * string.
         */
        void reserveDigitalCollectionAppointment(ApiCallBack apiCallBack);
    }

    interface View {
        void getDigitalCollectionAppointmentSuccess(DigitalCollectionAppointmentBean paintingBean);
        void getDigitalCollectionAppointmentFail(String msg);

        void reserveDigitalCollectionAppointmentSuccess(String msg);
        void reserveDigitalCollectionAppointmentFail(String msg);
    }

    interface Presenter {
        void getDigitalCollectionAppointment();
        void reserveDigitalCollectionAppointment();
    }
}
