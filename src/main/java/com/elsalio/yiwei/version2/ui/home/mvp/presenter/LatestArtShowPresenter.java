/*
 * Requests a page of the latest art shows through LatestArtShowModel and reports an
 * ArtShowListBean or a failure description to the bound LatestArtShowContract.View.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.ArtShowListBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.LatestArtShowContract;
import com.elsalio.yiwei.version2.ui.home.mvp.model.LatestArtShowModel;

public class LatestArtShowPresenter extends BasePresenter<LatestArtShowContract.View> implements LatestArtShowContract.Presenter {

    private LatestArtShowModel model = new LatestArtShowModel();

    public LatestArtShowPresenter(LatestArtShowContract.View view) {
        super(view);
    }

    @Override
    public void getLatestArtShowList(int pageNum, int pageSize) {
        // The page arguments pass through unchanged, and the presenter stores no page number, so
        // the caller must track which page to ask for next.
        model.getLatestArtShowList(pageNum, pageSize, new ApiCallBack<ArtShowListBean>() {
            @Override
            protected void onSuccess(ArtShowListBean artShowListBean, String message) {
                // Without this check, a null view would throw NullPointerException when the
                // response arrives.
                if (getView() != null) {
                    getView().getLatestArtShowListSuccess(artShowListBean);
                }
            }

            @Override
            protected void onFailure(String desc) {
                if (getView() != null) {
                    getView().getLatestArtShowListFail(desc);
                }
            }
        });
    }
}
