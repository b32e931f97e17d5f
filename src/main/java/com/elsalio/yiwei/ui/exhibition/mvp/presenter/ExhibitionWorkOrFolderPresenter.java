/*
 * Connects the exhibition works view to ExhibitionWorkOrFolderModel. Each presenter method starts
 * one model request with its own ApiCallBack, whose onSuccess and onFailure overrides call the
 * matching view method. Results arrive on the main thread and are passed on only while getView()
 * returns a non-null view. The id-based request and the first request use separate view methods,
 * so the view can tell which one a result belongs to.
 */
package com.elsalio.yiwei.ui.exhibition.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.exhibition.entity.ExhibitionWorkOrFolderBean;
import com.elsalio.yiwei.ui.exhibition.mvp.contract.ExhibitionWorkOrFolderContract;
import com.elsalio.yiwei.ui.exhibition.mvp.model.ExhibitionWorkOrFolderModel;

public class ExhibitionWorkOrFolderPresenter extends BasePresenter<ExhibitionWorkOrFolderContract.View> implements ExhibitionWorkOrFolderContract.Presenter {

    private ExhibitionWorkOrFolderModel model;

    public ExhibitionWorkOrFolderPresenter(ExhibitionWorkOrFolderContract.View view) {
        super(view);
        // Each presenter owns its own model instance, which is created once per presenter.
        model = new ExhibitionWorkOrFolderModel();
    }

    @Override
    public void getExhibitionWorksList(int page, int pageSize, long id) {
        // The arguments pass through unchanged, and the anonymous callback ties this one request
        // to its view methods.
        model.getExhibitionWorksList(page, pageSize, id, new ApiCallBack<ExhibitionWorkOrFolderBean>() {
            @Override
            protected void onSuccess(ExhibitionWorkOrFolderBean bean, String msg) {
                // A null view means the result is discarded, not stored for later.
                if (getView() != null) {
                    getView().getExhibitionWorksListSuccess(bean);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    // Failures are reported with a String message only; the Throwable is not
                    // passed on to the view.
                    getView().getExhibitionWorksListFail(msg);
                }
            }
        });
    }

    @Override
    public void getExhibitionWorksListFirst(int page, int pageSize) {
        // Without an id, this request reports through the First view methods, so its results never
        // reach getExhibitionWorksListSuccess.
        model.getExhibitionWorksListFirst(page, pageSize, new ApiCallBack<ExhibitionWorkOrFolderBean>() {
            @Override
            protected void onSuccess(ExhibitionWorkOrFolderBean bean, String msg) {
                // Same null guard as the id-based request.
                if (getView() != null) {
                    getView().getExhibitionWorksListFirstSuccess(bean);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    // Failures of the first request go only to getExhibitionWorksListFirstFail.
                    getView().getExhibitionWorksListFirstFail(msg);
                }
            }
        });
    }
}
