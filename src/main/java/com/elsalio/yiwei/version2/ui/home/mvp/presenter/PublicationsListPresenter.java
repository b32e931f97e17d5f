/*
 * Fetches one page of a user's publications through PublicationsListModel and reports it to the
 * view. getPublicationsListByUserId forwards the user id, page and page size with a callback. On
 * success the view receives a List of the nested
 * UserOpenPersonalIntroductionBean.PublicationsListBean type. On failure it receives the message.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.UserOpenPersonalIntroductionBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.PublicationsListContract;
import com.elsalio.yiwei.version2.ui.home.mvp.model.PublicationsListModel;

import java.util.List;

public class PublicationsListPresenter extends BasePresenter<PublicationsListContract.View> implements PublicationsListContract.Presenter {
    /**
     * This model is created with the presenter and reused for every page request.
     */
    private PublicationsListModel model = new PublicationsListModel();

    public PublicationsListPresenter(PublicationsListContract.View view) {
        super(view);
    }

    @Override
    public void getPublicationsListByUserId(String userId, int page, int pageSize) {
        // All three arguments are forwarded unchanged. The presenter neither stores nor advances
        // the page number, so paging is left to the caller.
        model.getPublicationsListByUserId(userId, page, pageSize, new ApiCallBack<List<UserOpenPersonalIntroductionBean.PublicationsListBean>>() {
            @Override
            protected void onSuccess(List<UserOpenPersonalIntroductionBean.PublicationsListBean> publicationsListBeans, String msg) {
                // Results are dropped if getView() returns null.
                if (getView() != null) {
                    getView().getPublicationsListByUserIdSuccess(publicationsListBeans);
                }
            }

            @Override
            protected void onFailure(String msg) {
                // Failure passes the view only a message string.
                if (getView() != null) {
                    getView().getPublicationsListByUserIdFail(msg);
                }
            }
        });
    }
}
