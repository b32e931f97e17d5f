/*
 * Forwards a request for a page of photos in an activity album, filtered by keyword, to its model
 * and relays the outcome to the bound view. On success the view gets the AlbumArtworkBean; on
 * failure it gets only the message text.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.AlbumArtworkBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.ActivityAlbumPhotoContract;
import com.elsalio.yiwei.version2.ui.home.mvp.model.ActivityAlbumPhotoModel;

public class ActivityAlbumPhotoPresenter extends BasePresenter<ActivityAlbumPhotoContract.View> implements ActivityAlbumPhotoContract.Presenter {

    /**
     * One model per presenter, created along with it and reused for every request.
     */
    private ActivityAlbumPhotoModel model = new ActivityAlbumPhotoModel();

    public ActivityAlbumPhotoPresenter(ActivityAlbumPhotoContract.View view) {
        super(view);
    }


    @Override
    public void getActivityAlbumPhotoList(Long id, int page, int pageSize, String keyWord) {
        model.getActivityAlbumPhotoList(id, page, pageSize, keyWord, new ApiCallBack<AlbumArtworkBean>() {
            @Override
            protected void onSuccess(AlbumArtworkBean bean, String message) {
                // getView() may return null by the time the response arrives, so both callbacks
                // check it and drop the result instead of throwing.
                if (getView() != null) {
                    getView().getActivityAlbumPhotoListSuccess(bean);
                }
            }

            @Override
            protected void onFailure(String message) {
                if (getView() != null) {
                    getView().getActivityAlbumPhotoListFail(message);
                }
            }
        });
    }
}
