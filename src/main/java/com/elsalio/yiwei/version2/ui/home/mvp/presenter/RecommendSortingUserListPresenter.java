/*
 * Fetches one page of the recommended-sorting user list through RecommendSortingUserListModel and
 * delivers it to the view. getRecommendSortingUserList forwards the page number and page size with
 * a callback. The callback passes one RecommendSortingUserListBean to the success method, or a
 * message to the failure method.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.RecommendSortingUserListBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.RecommendSortingUserListContract;
import com.elsalio.yiwei.version2.ui.home.mvp.model.RecommendSortingUserListModel;

public class RecommendSortingUserListPresenter extends BasePresenter<RecommendSortingUserListContract.View> implements RecommendSortingUserListContract.Presenter {
    /**
     * The presenter creates and keeps a single model for every page request.
     */
    private RecommendSortingUserListModel model = new RecommendSortingUserListModel();

    public RecommendSortingUserListPresenter(RecommendSortingUserListContract.View view) {
        super(view);
    }

    @Override
    public void getRecommendSortingUserList(Integer pageNum, Integer pageSize) {
        // Both values are boxed Integers and are forwarded as given, nulls included. The presenter
        // keeps no paging state, so the caller chooses each page.
        model.getRecommendSortingUserList(pageNum, pageSize, new ApiCallBack<RecommendSortingUserListBean>() {
            @Override
            protected void onSuccess(RecommendSortingUserListBean bean, String msg) {
                // When getView() is null, the page result is silently discarded.
                if (getView() != null) {
                    getView().getRecommendSortingUserListSuccess(bean);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().getRecommendSortingUserListFail(msg);
                }
            }
        });
    }
}
