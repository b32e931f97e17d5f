/*
 * Fetches a paged list of recommended users. Unlike the int-paged contracts here, page and
 * pageSize are boxed Integer, so the signatures accept null, and the View receives a
 * RecommendSortingUserListBean or an error.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.RecommendSortingUserListBean;

public interface RecommendSortingUserListContract {
    interface View {
        void getRecommendSortingUserListSuccess(RecommendSortingUserListBean data);
        void getRecommendSortingUserListFail(String errorMsg);
    }
    interface Presenter {
        void getRecommendSortingUserList(Integer page, Integer pageSize);
    }
    interface Model {
        void getRecommendSortingUserList(Integer page, Integer pageSize, ApiCallBack<RecommendSortingUserListBean> callBack);
    }
}
