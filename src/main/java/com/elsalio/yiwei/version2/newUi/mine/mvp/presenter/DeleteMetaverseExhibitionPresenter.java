/*
 * Links a view to a DeleteMetaverseExhibitionModel. deleteMetaverseExhibition passes the id to the
 * model with an ApiCallBack whose onSuccess and onFailure hooks relay the message to the view. The
 * model observes on the main thread, so the view methods are called there. Each presenter instance
 * owns one model, created with the field.
 */
package com.elsalio.yiwei.version2.newUi.mine.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.newUi.mine.mvp.contract.DeleteMetaverseExhibitionContract;
import com.elsalio.yiwei.version2.newUi.mine.mvp.model.DeleteMetaverseExhibitionModel;

public class DeleteMetaverseExhibitionPresenter extends BasePresenter<DeleteMetaverseExhibitionContract.View> implements DeleteMetaverseExhibitionContract.Presenter {
    private DeleteMetaverseExhibitionModel model = new DeleteMetaverseExhibitionModel();

    public DeleteMetaverseExhibitionPresenter(DeleteMetaverseExhibitionContract.View view) {
        super(view);
    }

    @Override
    public void deleteMetaverseExhibition(Long id) {
        model.deleteMetaverseExhibition(id, new ApiCallBack() {
            @Override
            protected void onSuccess(Object data, String message) {
                // Delivery is skipped when getView() returns null, which avoids a
                // NullPointerException when there is no view to update.
                if (getView() != null) {
                    getView().deleteMetaverseExhibitionSuccess(message);
                }
            }

            @Override
            protected void onFailure(String message) {
                // The same null guard applies on failure, so an error with no view is dropped
                // silently.
                if (getView() != null) {
                    getView().deleteMetaverseExhibitionFail(message);
                }
            }
        });
    }
}
