/*
 * Declares presenter, model and view for loading one page by page number and size; the model
 * reports through a callback typed to RecommendedUsersFollowBean, the same type the view's success
 * method takes.
 */
package com.elsalio.yiwei.version2.ui.zone.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.zone.bean.RecommendedUsersFollowBean;

public interface RecommendedUserFollowContract {

    interface Presenter {
        void getRecommendedUsersFollowList(int page, int size);
    }

    interface Model {
        void getRecommendedUsersFollowList(int page, int size,  ApiCallBack<RecommendedUsersFollowBean> callBack);
    }

    interface View {
        void getRecommendedUsersFollowListSuccess(RecommendedUsersFollowBean bean);

        void getRecommendedUsersFollowListFail(String errorString);
    }

}
