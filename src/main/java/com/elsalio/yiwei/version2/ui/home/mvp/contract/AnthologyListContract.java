/*
 * Declares the MVP roles for loading one page of a given user's anthologies. The presenter takes
 * the same user id, page number and page size that the model sends along with its callback.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.AnthologyListByUserIdBean;

public interface AnthologyListContract {
    interface View {
        void getAnthologyListByUserIdFail(String error);

        void getAnthologyListByUserIdSuccess(AnthologyListByUserIdBean anthologyListByUserIdBean);
    }

    interface Model {
        /**
         * userId is a String here, while other contracts in this package take a Long user id.
         */
        void getAnthologyListByUserId(String userId, int pageNum, int numberPerPage, ApiCallBack<AnthologyListByUserIdBean> apiCallBack);
    }

    interface Presenter {
        void getAnthologyListByUserId(String userId, int pageNum, int numberPerPage);
    }

}
