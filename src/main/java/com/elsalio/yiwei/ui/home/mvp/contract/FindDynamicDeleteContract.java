/*
 * Splits deleting an entry into three roles: a Model that sends a caller-built RequestBody with an
 * ApiCallBack, a Presenter that takes the same body, and a View told of success or failure as
 * strings.
 */
package com.elsalio.yiwei.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;

import okhttp3.RequestBody;

public interface FindDynamicDeleteContract {
    interface Model{
        void deleteFindDynamic(RequestBody body,ApiCallBack callBack);
    }
    interface View{
        void deleteFindDynamicSuccess(String response);
        void deleteFindDynamicFail(String error);
    }

    interface Presenter{
        void deleteFindDynamic(RequestBody body);
    }
}
