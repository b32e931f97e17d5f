/*
 * Fetches the list of groupings for a given type through ArtistGroupModel. It passes the resulting
 * List of ArtistGroupBean, or the failure message, to ArtistGroupContract.View.
 */
package com.elsalio.yiwei.ui.my.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.ArtistGroupBean;
import com.elsalio.yiwei.ui.my.mvp.contract.ArtistGroupContract;
import com.elsalio.yiwei.ui.my.mvp.model.ArtistGroupModel;

import java.util.List;

public class ArtistGroupPresenter extends BasePresenter<ArtistGroupContract.View> implements ArtistGroupContract.Presenter {
    //model
    private ArtistGroupModel model = new ArtistGroupModel();

    public ArtistGroupPresenter(ArtistGroupContract.View mRootView) {
        super(mRootView);
    }

    @Override
    public void getGroupingOrganizationList(String type) {
        model.getGroupingOrganizationList(type, new ApiCallBack<List<ArtistGroupBean>>() {
            @Override
            protected void onSuccess(List<ArtistGroupBean> artistGroupBeans, String message) {
                // The method returns early when getView() is null, so nothing is delivered, and
                // onFailure repeats the same guard.
                if (getView() == null) {
                    return;
                }
                // The list is forwarded as received, so an empty or null list is not filtered out
                // here.
                getView().getGroupingOrganizationListSuccess(artistGroupBeans);
            }

            @Override
            protected void onFailure(String message) {
                if (getView() == null) {
                    return;
                }
                getView().getGroupingOrganizationListFail(message);
            }
        });
    }
}
