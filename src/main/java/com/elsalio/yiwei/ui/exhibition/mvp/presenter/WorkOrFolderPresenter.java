/*
 * Connects the works view to WorkOrFolderModel for two lookups: a works list by id and a user's
 * open art work list. Each call gives the model an ApiCallBack whose onSuccess and onFailure
 * overrides forward the result to the matching view method, but only when getView() returns a
 * non-null view. Because the callbacks run on the main thread, the view can update its UI
 * directly.
 */
package com.elsalio.yiwei.ui.exhibition.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.exhibition.entity.WorkOrFolderBean;
import com.elsalio.yiwei.ui.exhibition.mvp.contract.WorkOrFolderContract;
import com.elsalio.yiwei.ui.exhibition.mvp.model.WorkOrFolderModel;
import com.elsalio.yiwei.ui.my.bean.OpenArtWorkBean;

public class WorkOrFolderPresenter extends BasePresenter<WorkOrFolderContract.View> implements WorkOrFolderContract.Presenter {

    private WorkOrFolderModel model;

    public WorkOrFolderPresenter(WorkOrFolderContract.View view) {
        super(view);
        // One model per presenter, created before any request can run.
        model = new WorkOrFolderModel();
    }

    @Override
    public void getListWork(int page, int pageSize, long id) {
        // page, pageSize and id are forwarded in the model's parameter order.
        model.getListWork(page, pageSize, id, new ApiCallBack<WorkOrFolderBean>() {
            @Override
            protected void onSuccess(WorkOrFolderBean bean, String msg) {
                // When getView() returns null, the bean is dropped silently.
                if (getView() != null) {
                    getView().getListWorkSuccess(bean);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    // Only the message string reaches the view.
                    getView().getListWorkFail(msg);
                }
            }
        });
    }

    @Override
    public void getUserOpenArtWorkList(String userId, int page, int pageSize) {
        // The user id goes first here, matching the model's signature rather than getListWork's
        // order.
        model.getUserOpenArtWorkList(userId, page, pageSize, new ApiCallBack<OpenArtWorkBean>() {
            @Override
            protected void onSuccess(OpenArtWorkBean bean, String msg) {
                // Same null guard as in getListWork.
                if (getView() != null) {
                    getView().getUserOpenArtWorkListSuccess(bean);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    // Errors from this request go to their own failure method, kept apart from
                    // getListWorkFail.
                    getView().getUserOpenArtWorkListFail(msg);
                }
            }
        });
    }
}
