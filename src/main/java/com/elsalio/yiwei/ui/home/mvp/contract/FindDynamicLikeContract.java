/*
 * Sets out the contract for the give-like action on a dynamic post identified by a string id. The
 * View receives a result string on success, or a message on failure.
 */
package com.elsalio.yiwei.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;

public interface FindDynamicLikeContract {
    interface Model {
        void findDynamicGiveLike(String dynamicId, ApiCallBack apiCallBack);
    }

    interface View {
        void findDynamicGiveLikeSuccess(String result);

        void findDynamicGiveLikeFail(String msg);
    }

    interface Presenter {
        void findDynamicGiveLike(String dynamicId);
    }
}
