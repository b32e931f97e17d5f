/*
 * Requests one page of recommended users from the model and passes the typed bean or the failure
 * message to the view. The presenter holds no paging state, so pageIndex and pageSize come
 * straight from the caller. Each call creates its own callback, so repeated calls start separate
 * requests with their own results.
 */
package com.elsalio.yiwei.version2.ui.zone.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.zone.bean.RecommendedUsersFollowBean;
import com.elsalio.yiwei.version2.ui.zone.mvp.contract.RecommendedUserFollowContract;
import com.elsalio.yiwei.version2.ui.zone.mvp.model.RecommendedUserFollowModel;

public class RecommendedUserFollowPresenter extends BasePresenter<RecommendedUserFollowContract.View> implements RecommendedUserFollowContract.Presenter {
    private RecommendedUserFollowModel model = new RecommendedUserFollowModel();

    public RecommendedUserFollowPresenter(RecommendedUserFollowContract.View view) {
        super(view);
    }

    @Override
    public void getRecommendedUsersFollowList(int pageIndex, int pageSize) {
        // The callback is typed with RecommendedUsersFollowBean, so the view receives the parsed
        // object rather than a message.
        model.getRecommendedUsersFollowList(pageIndex, pageSize, new ApiCallBack<RecommendedUsersFollowBean>() {
            @Override
            protected void onSuccess(RecommendedUsersFollowBean data, String message) {
                if (getView() != null) {
                    getView().getRecommendedUsersFollowListSuccess(data);
                }
            }

            @Override
            protected void onFailure(String message) {
                // A failure that arrives with no view attached is dropped silently.
                if (getView() != null) {
                    getView().getRecommendedUsersFollowListFail(message);
                }
            }
        });
    }
}
