/*
 * Connects the label-based recommended-user model to its view. Each request builds a fresh
 * callback that turns the model's result into a success or failure call on the view. Both outcomes
 * are dropped when the view is no longer present.
 */
package com.elsalio.yiwei.version2.newUi.aircircle.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.home.bean.RecommendUserBean;
import com.elsalio.yiwei.version2.newUi.aircircle.mvp.contract.RecommendedUserListByLabelContract;
import com.elsalio.yiwei.version2.newUi.aircircle.mvp.model.RecommendedUserListByLabelModel;

public class RecommendedUserListByLabelPresenter extends BasePresenter<RecommendedUserListByLabelContract.View> implements RecommendedUserListByLabelContract.Presenter {
    /**
     * Created once in the constructor and reused for every page request.
     */
    private RecommendedUserListByLabelModel model;

    public RecommendedUserListByLabelPresenter(RecommendedUserListByLabelContract.View view) {
        super(view);
        this.model = new RecommendedUserListByLabelModel();
    }


    @Override
    public void getRecommendedUserListByLabel(int type, int pageNum, int pageSize) {
        model.getRecommendedUserListByLabel(type, pageNum, pageSize, new ApiCallBack<RecommendUserBean>() {
            @Override
            protected void onSuccess(RecommendUserBean bean, String message) {
                // getView() is checked on each outcome because the reply comes back asynchronously
                // and the view may have gone by then.
                if (getView() != null) {
                    getView().getRecommendedUserListByLabelSuccess(bean);
                }
            }

            @Override
            protected void onFailure(String failStr) {
                if (getView() != null) {
                    getView().getRecommendedUserListByLabelFail(failStr);
                }
            }
        });
    }


}
