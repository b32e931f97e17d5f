/*
 * Requests one page of organizations for the open-artist list, filtered by key, type and area,
 * through its model. It hands the resulting ArtistBean or the failure message to the view.
 * Delivery is skipped when getView() returns null.
 */
package com.elsalio.yiwei.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.home.mvp.contract.OpenArtistContract;
import com.elsalio.yiwei.ui.home.mvp.model.OpenArtistModel;
import com.elsalio.yiwei.ui.my.bean.ArtistBean;

/**
 * 开通艺术家列表
 */
public class OpenArtistPresenter extends BasePresenter<OpenArtistContract.View> implements OpenArtistContract.Presenter {
    private OpenArtistModel model;

    public OpenArtistPresenter(OpenArtistContract.View view) {
        super(view);
        this.model = new OpenArtistModel();
    }

    @Override
    public void getOpenPageOrganizationList(String key, int pageIndex, int pageSize, String type, String area) {
        // All five arguments go to the model unchanged and in the same order; null filters are not
        // checked here.
        model.getOpenPageOrganizationList(key, pageIndex, pageSize, type, area, new ApiCallBack<ArtistBean>() {
            @Override
            protected void onSuccess(ArtistBean data, String msg) {
                if (getView() != null) {
                    getView().getOpenPageOrganizationListSuccess(data);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().getOpenPageOrganizationListFail(msg);
                }
            }
        });
    }
}
