/*
 * Links a view to a ReleaseMetaverseExhibitionModel. releaseMetaverseExhibition sends the id to
 * the model with a raw ApiCallBack whose hooks report only the message, on success or failure.
 * Callbacks run on the main thread, and each presenter owns one model instance created with the
 * field.
 */
package com.elsalio.yiwei.version2.newUi.mine.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.newUi.mine.mvp.contract.ReleaseMetaverseExhibitionContract;
import com.elsalio.yiwei.version2.newUi.mine.mvp.model.ReleaseMetaverseExhibitionModel;

public class ReleaseMetaverseExhibitionPresenter extends BasePresenter<ReleaseMetaverseExhibitionContract.View> implements ReleaseMetaverseExhibitionContract.Presenter {
    private ReleaseMetaverseExhibitionModel model = new ReleaseMetaverseExhibitionModel();

    public ReleaseMetaverseExhibitionPresenter(ReleaseMetaverseExhibitionContract.View view) {
        super(view);
    }

    @Override
    public void releaseMetaverseExhibition(Long id) {
        model.releaseMetaverseExhibition(id, new ApiCallBack() {
            @Override
            protected void onSuccess(Object data, String message) {
                // Skips the update when getView() returns null rather than throwing.
                if (getView() != null) {
                    getView().releaseMetaverseExhibitionSuccess(message);
                }
            }

            @Override
            protected void onFailure(String message) {
                // Failures are likewise dropped when there is no view to call.
                if (getView() != null) {
                    getView().releaseMetaverseExhibitionFail(message);
                }
            }
        });
    }
}
