/*
 * Splits fetching recommended users into three roles. The Model requests a page by page number,
 * page size and type, and reports through an ApiCallBack. The Presenter triggers the same request
 * without a callback, and the View receives the result bean or an error message.
 */
package com.elsalio.yiwei.ui.work.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.home.bean.RecommendUserBean;

/**
 * <p>描述：推荐用户</p>
 */

public interface RecommendUserContract {
    interface Model {
        /**
         * 推荐用户
         */
        void getRecommendedUserList(int page, int pageSize, int type, ApiCallBack<RecommendUserBean> apiCallBack);
    }

    interface Presenter {
        /**
         * 推荐用户
         */
        void getRecommendedUserList(int page, int pageSize, final int type);
    }

    interface View {
        /**
         * 推荐用户成功
         */
        void getRecommendedUserListSuccess(RecommendUserBean recommendUserBean);

        /**
         * 推荐用户失败
         */
        void getRecommendedUserListFail(String errorMsg);
    }
}
