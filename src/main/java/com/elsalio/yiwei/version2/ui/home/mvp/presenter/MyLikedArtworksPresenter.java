/*
 * Requests a page of liked artworks through MyLikedArtworksModel and reports the LikedArtWorksBean
 * or the failure description to the bound MyLikedArtworksContract.View.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.LikedArtWorksBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.MyLikedArtworksContract;
import com.elsalio.yiwei.version2.ui.home.mvp.model.MyLikedArtworksModel;

public class MyLikedArtworksPresenter extends BasePresenter<MyLikedArtworksContract.View> implements MyLikedArtworksContract.Presenter {

    private MyLikedArtworksModel model = new MyLikedArtworksModel();

    public MyLikedArtworksPresenter(MyLikedArtworksContract.View view) {
        super(view);
    }

    @Override
    public void getMyLikedArtworks(int pageNum, int pageSize) {
        // Each call builds a fresh anonymous callback, so each response reaches the view through
        // the callback of the request that made it. The presenter does not order or cancel
        // overlapping page loads.
        model.getMyLikedArtworks(pageNum, pageSize, new ApiCallBack<LikedArtWorksBean>() {
            @Override
            protected void onSuccess(LikedArtWorksBean likedArtWorksBean, String message) {
                if (getView() != null) {
                    getView().getMyLikedArtworksSuccess(likedArtWorksBean);
                }
            }

            @Override
            protected void onFailure(String desc) {
                // Failures are passed as text only; no exception object reaches the view.
                if (getView() != null) {
                    getView().getMyLikedArtworksFail(desc);
                }
            }
        });
    }
}
