/*
 * Declares the MVP roles for a VIP exchange request posted as a RequestBody; the view gets either
 * an error or a success message.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;

import okhttp3.RequestBody;

public interface ExchangeVipContract {
    interface View{
        void exchangeVipFail(String error);

        void exchangeVipSuccess(String message);
    }

    interface Model{
        /**
         * Like AgreeToJoinContract, this uses a raw ApiCallBack, leaving the result type
         * unchecked.
         */
        void exchangeVip(RequestBody requestBody , ApiCallBack apiCallBack);
    }

    interface Presenter{
        void exchangeVip(RequestBody requestBody);
    }
}
