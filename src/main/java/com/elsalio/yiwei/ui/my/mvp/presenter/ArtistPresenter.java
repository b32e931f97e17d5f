/*
 * Loads artist lists by grouping, and single artist details, through ArtistModel and forwards each
 * result to ArtistContract.View. In each request, both callbacks test getView() for null and
 * otherwise hand over the bean or the failure message. The presenter keeps no state between calls,
 * so every filter value must be supplied again on each request.
 */
package com.elsalio.yiwei.ui.my.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.ArtistBean;
import com.elsalio.yiwei.ui.my.bean.ArtistDetailsBean;
import com.elsalio.yiwei.ui.my.mvp.contract.ArtistContract;
import com.elsalio.yiwei.ui.my.mvp.model.ArtistModel;

public class ArtistPresenter extends BasePresenter<ArtistContract.View> implements ArtistContract.Presenter {
    //Model
    private ArtistModel model = new ArtistModel();

    public ArtistPresenter(ArtistContract.View mRootView) {
        super(mRootView);
    }

    @Override
    public void getOrganizationListByGroupingId(String groupingId, int page, String country, String region, String type) {
        model.getOrganizationListByGroupingId(groupingId, page, country, region, type, new ApiCallBack<ArtistBean>() {
            @Override
            protected void onSuccess(ArtistBean artistBeans, String message) {
                if (getView() != null) {
                    getView().getArtistsListDataSuccess(artistBeans);
                }
            }

            @Override
            protected void onFailure(String message) {
                if (getView() != null) {
                    getView().getArtistsListDataFail(message);
                }
            }
        });
    }

    @Override
    public void artistDetails(String userId, String region) {
        // The region is sent with the user id for the detail request, and a single
        // ArtistDetailsBean is delivered on success.
        model.artistDetails(userId, region, new ApiCallBack<ArtistDetailsBean>() {
            @Override
            protected void onSuccess(ArtistDetailsBean artistDetailsBean, String message) {
                if (getView() != null) {
                    getView().getArtistsDetailsSuccess(artistDetailsBean);
                }
            }

            @Override
            protected void onFailure(String message) {
                if (getView() != null) {
                    getView().getArtistsDetailsFail(message);
                }
            }
        });
    }
}
