/*
 * Loads one page of released artworks for a label id through ReleaseArtworkListModel. It then
 * forwards the ReleaseArtworkListBean or the error text to the view, and keeps no paging state of
 * its own.
 */
package com.elsalio.yiwei.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.home.bean.ReleaseArtworkListBean;
import com.elsalio.yiwei.ui.home.mvp.contract.ReleaseArtworkListContract;
import com.elsalio.yiwei.ui.home.mvp.model.ReleaseArtworkListModel;

public class ReleaseArtworkListPresenter extends BasePresenter<ReleaseArtworkListContract.View> implements ReleaseArtworkListContract.Presenter{

    private ReleaseArtworkListModel model;

    public ReleaseArtworkListPresenter(ReleaseArtworkListContract.View view) {
        super(view);

        model = new ReleaseArtworkListModel();
    }

    @Override
    public void getReleaseArtworkList(int currentPage, int pageSize, String labelId) {
        // Page number and page size are ints here while the label id is a string, and all three go
        // to the model in the order the method receives them.
        model.getReleaseArtworkList(currentPage, pageSize, labelId, new ApiCallBack<ReleaseArtworkListBean>() {
            @Override
            protected void onSuccess(ReleaseArtworkListBean releaseArtworkListBean, String message) {
                if (getView() != null){
                    getView().getReleaseArtworkListSuccess(releaseArtworkListBean);
                }
            }

            @Override
            protected void onFailure(String errorMsg) {
                if (getView() != null){
                    // The null check prevents a NullPointerException when no view is present.
                    getView().getReleaseArtworkListFail(errorMsg);
                }
            }
        });
    }
}
