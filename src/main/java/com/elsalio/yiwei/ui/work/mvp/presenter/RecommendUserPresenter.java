/*
 * Requests one page of recommended users through RecommendUserModel and hands the
 * RecommendUserBean or the error text to the view. Page number, page size and type go to the model
 * unchanged, and the presenter keeps no paging state, so the caller must track which page comes
 * next.
 */
package com.elsalio.yiwei.ui.work.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.home.bean.RecommendUserBean;
import com.elsalio.yiwei.ui.work.mvp.contract.RecommendUserContract;
import com.elsalio.yiwei.ui.work.mvp.model.RecommendUserModel;

public class RecommendUserPresenter extends BasePresenter<RecommendUserContract.View> implements RecommendUserContract.Presenter {

    private RecommendUserModel model = new RecommendUserModel();

    public RecommendUserPresenter(RecommendUserContract.View view) {
        super(view);
    }

    @Override
    public void getRecommendedUserList(int pageNo, int pageSize, int type) {
        model.getRecommendedUserList(pageNo, pageSize, type, new ApiCallBack<RecommendUserBean>() {
            @Override
            protected void onSuccess(RecommendUserBean userBean, String message) {
                // Delivery depends on getView() being non-null at callback time; otherwise the
                // result is discarded.
                if (getView() != null) {
                    getView().getRecommendedUserListSuccess(userBean);
                }
            }

            @Override
            protected void onFailure(String errorMsg) {
                if (getView() != null) {
                    getView().getRecommendedUserListFail(errorMsg);
                }
            }
        });
    }

}
