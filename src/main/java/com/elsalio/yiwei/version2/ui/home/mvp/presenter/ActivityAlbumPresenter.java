/*
 * Asks its model for one page of released activity albums matching a keyword and passes the
 * AlbumsBean or the failure message to the view.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.AlbumsBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.ActivityAlbumContract;
import com.elsalio.yiwei.version2.ui.home.mvp.model.ActivityAlbumModel;

public class ActivityAlbumPresenter extends BasePresenter<ActivityAlbumContract.View> implements ActivityAlbumContract.Presenter {


    private ActivityAlbumModel model = new ActivityAlbumModel();

    public ActivityAlbumPresenter(ActivityAlbumContract.View view) {
        super(view);
    }


    @Override
    public void getActivityAlbumReleaseList(String keyWord, int page, int pageSize) {
        // Paging values pass through untouched, and the presenter keeps no page state, so the
        // caller chooses each page it wants.
        model.getActivityAlbumReleaseList(keyWord, page, pageSize, new ApiCallBack<AlbumsBean>() {
            @Override
            protected void onSuccess(AlbumsBean bean, String message) {
                if (getView() != null) {
                    getView().getActivityAlbumReleaseListSuccess(bean);
                }
            }

            @Override
            protected void onFailure(String message) {
                // On failure only the message text reaches the view, not the underlying cause.
                if (getView() != null) {
                    getView().getActivityAlbumReleaseListFail(message);
                }
            }
        });
    }
}
