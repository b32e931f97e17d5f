/*
 * Declares the roles for a request with no parameters: the Model reports a LongTokenBean through a
 * callback, and the View gets that bean on success or a message on failure.
 */
package com.elsalio.yiwei.version2.newUi.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.newUi.home.bean.LongTokenBean;

public interface LongTokenContract {
    interface Model{
        void getLongToken(ApiCallBack<LongTokenBean> callBack);
    }
    interface View{
        void getLongTokenSuccess(LongTokenBean longTokenBean);
        void getLongTokenFail(String message);
    }
    interface Presenter{
        void getLongToken();
    }
}
