/*
 * Runs a paged, keyword-filtered artist lookup through the model and hands the typed result or the
 * error message to the view. The five arguments pass through unchanged and in the same order, so
 * any range or default rules for page, pageSize or the ids belong to the model or the server.
 * Results reach the view only while getView() is non-null.
 */
package com.elsalio.yiwei.version2.ui.zone.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.zone.bean.OrganizationArtistBean;
import com.elsalio.yiwei.version2.ui.zone.mvp.contract.ArtistByOrganizationContract;
import com.elsalio.yiwei.version2.ui.zone.mvp.model.ArtistByOrganizationModel;

public class ArtistByOrganizationPresenter extends BasePresenter<ArtistByOrganizationContract.View> implements ArtistByOrganizationContract.Presenter {
    private ArtistByOrganizationModel model = new ArtistByOrganizationModel();

    public ArtistByOrganizationPresenter(ArtistByOrganizationContract.View view) {
        super(view);
    }

    @Override
    public void searchArtistByOrganization(int page, int pageSize, String key, int orgId, int exhibition_id) {
        // The callback is typed with OrganizationArtistBean, so onSuccess receives the parsed bean
        // rather than a bare Object.
        model.searchArtistByOrganization(page, pageSize, key, orgId, exhibition_id, new ApiCallBack<OrganizationArtistBean>() {
            @Override
            protected void onSuccess(OrganizationArtistBean data, String message) {
                // With no view attached, the result is discarded without error.
                if (getView() != null) {
                    getView().searchArtistByOrganizationSuccess(data);
                }
            }

            @Override
            protected void onFailure(String message) {
                if (getView() != null) {
                    getView().searchArtistByOrganizationFail(message);
                }
            }
        });
    }
}
