/*
 * Declares the three roles for fetching a page of recommended users by label type: the model makes
 * the request with a callback, the presenter starts it from page arguments, and the view receives
 * the result bean or a failure message.
 */
package com.elsalio.yiwei.version2.newUi.aircircle.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.home.bean.RecommendUserBean;

public interface RecommendedUserListByLabelContract {
    public interface Model {
        void getRecommendedUserListByLabel(int type, int pageNum, int pageSize, ApiCallBack<RecommendUserBean> callBack);
    }

    public interface View {
        void getRecommendedUserListByLabelSuccess(RecommendUserBean bean);

        void getRecommendedUserListByLabelFail(String failStr);
    }

    public interface Presenter {
        void getRecommendedUserListByLabel(int type, int pageNum, int pageSize);
    }
}
