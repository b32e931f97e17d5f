/*
 * Declares the model-view-presenter split for adding, updating and deleting a saved address. Each
 * Model method runs one request and reports through an ApiCallBack, each Presenter method takes
 * the same inputs without the callback, and View receives one success message per operation.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;

public interface AddAddressContract {

    /**
     * View declares success hooks only; none of the three operations has a failure method.
     */
    interface View {
        void AddAddressSuccess(String msg);

        void delAddressSuccess(String msg);

        void updataAddressSuccess(String msg);
    }

    interface Model {
        void AddAddress(String consigneeName, String phone, String detailedAddress
                , int defaultAddress, String addressInformation, ApiCallBack callBack);

        void UpdataAddress(String consigneeName, String phone, int id, String detailedAddress
                , int defaultAddress, String addressInformation, ApiCallBack callBack);

        void delAddress(int id, ApiCallBack callBack);
    }

    interface Presenter {
        void AddAddress(String consigneeName, String phone, String detailedAddress
                , int defaultAddress, String addressInformation);

        void UpdataAddress(String consigneeName, String phone, int id, String detailedAddress
                , int defaultAddress, String addressInformation);

        void delAddress(int id);
    }


}
