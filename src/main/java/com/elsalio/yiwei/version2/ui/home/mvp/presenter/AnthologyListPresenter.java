/*
 * Requests one page of anthologies belonging to a user from its model and hands the
 * AnthologyListByUserIdBean or the failure message to the view.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.AnthologyListByUserIdBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.AnthologyListContract;
import com.elsalio.yiwei.version2.ui.home.mvp.model.AnthologyListModel;

public class AnthologyListPresenter extends BasePresenter<AnthologyListContract.View> implements AnthologyListContract.Presenter {

    private AnthologyListModel model = new AnthologyListModel();

    public AnthologyListPresenter(AnthologyListContract.View view) {
        super(view);
    }

    @Override
    public void getAnthologyListByUserId(String userId, int page, int pageSize) {
        // userId, page and pageSize go through unchanged and in that order. The presenter keeps no
        // paging state, so the view has to track which page to ask for next.
        model.getAnthologyListByUserId(userId, page, pageSize, new ApiCallBack<AnthologyListByUserIdBean>() {
            @Override
            protected void onSuccess(AnthologyListByUserIdBean bean, String message) {
                // The null check drops any result that arrives after the view is gone.
                if (getView() != null) {
                    getView().getAnthologyListByUserIdSuccess(bean);
                }
            }

            @Override
            protected void onFailure(String message) {
                if (getView() != null) {
                    getView().getAnthologyListByUserIdFail(message);
                }
            }
        });
    }
}
