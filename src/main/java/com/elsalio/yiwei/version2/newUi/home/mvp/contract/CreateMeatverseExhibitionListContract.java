/*
 * Declares the Model, View and Presenter roles for one list request: the Model sends an OkHttp
 * RequestBody and answers through a callback, while the Presenter takes only the body.
 */
package com.elsalio.yiwei.version2.newUi.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.newUi.home.bean.CreateExhibitionMeatverseBean;

import okhttp3.RequestBody;

public interface CreateMeatverseExhibitionListContract {
    interface Model{
        void getCreateMeatverseExhibitionList(RequestBody requestBody, ApiCallBack<CreateExhibitionMeatverseBean> callBack);
    }
    interface View{
        void getCreateMeatverseExhibitionListSuccess(CreateExhibitionMeatverseBean meatverseBean);

        /**
         * The View gets failures as a String, not the Throwable that Model callbacks pass to
         * onFailure.
         */
        void getCreateMeatverseExhibitionListFail(String message);
    }
    interface Presenter{
        void getCreateMeatverseExhibitionList(RequestBody requestBody);
    }
}
