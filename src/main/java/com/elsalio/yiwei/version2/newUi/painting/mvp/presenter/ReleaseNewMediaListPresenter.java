/*
 * Connects a ReleaseNewMediaListContract.View to a ReleaseNewMediaListModel. Each request passes
 * its page, page size, new-media id and sort id straight to the model, and the callback forwards
 * the resulting bean or error message to the view.
 */
package com.elsalio.yiwei.version2.newUi.painting.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.home.bean.ReleaseArtworkListBean;
import com.elsalio.yiwei.version2.newUi.painting.mvp.contract.ReleaseNewMediaListContract;
import com.elsalio.yiwei.version2.newUi.painting.mvp.model.ReleaseNewMediaListModel;

public class ReleaseNewMediaListPresenter extends BasePresenter<ReleaseNewMediaListContract.View> implements ReleaseNewMediaListContract.Presenter{
    private ReleaseNewMediaListModel model ;
    public ReleaseNewMediaListPresenter(ReleaseNewMediaListContract.View loginView) {
        super(loginView);
        // One model is created per presenter and serves every request this presenter makes.
        model = new ReleaseNewMediaListModel();
    }

    @Override
    public void getReleaseNewMediaList(int page, int pagesize, int newMediaId, int sortId) {
        model.getReleaseNewMediaList(page, pagesize, newMediaId, sortId, new ApiCallBack<ReleaseArtworkListBean>() {
            @Override
            protected void onSuccess(ReleaseArtworkListBean releaseArtworkListBean, String responseMsg) {
                // getView can be null by the time the response arrives; in that case the result is
                // dropped instead of calling a missing view.
                if (getView() != null) {
                    getView().getReleaseNewMediaListSuccess(releaseArtworkListBean);
                }
            }

            @Override
            protected void onFailure(String error) {
                // The same null check applies to failures, so an error arriving after the view is
                // gone is silently discarded.
                if (getView() != null) {
                    getView().getReleaseNewMediaListFail(error);
                }
            }
        });
    }
}
