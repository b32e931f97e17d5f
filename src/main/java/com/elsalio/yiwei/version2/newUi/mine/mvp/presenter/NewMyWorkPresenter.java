/*
 * Links a view to a NewMyWorkModel. getMyWorkList forwards page, pageSize, folderId and category
 * to the model with a typed callback. The view then gets either the WorkOrFolderBean or an error
 * message, on the main thread. One model is created per presenter.
 */
package com.elsalio.yiwei.version2.newUi.mine.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.exhibition.entity.WorkOrFolderBean;
import com.elsalio.yiwei.version2.newUi.mine.mvp.contract.NewMyWorkContract;
import com.elsalio.yiwei.version2.newUi.mine.mvp.model.NewMyWorkModel;

public class NewMyWorkPresenter extends BasePresenter<NewMyWorkContract.View> implements NewMyWorkContract.Presenter {
    private NewMyWorkModel model = new NewMyWorkModel();

    public NewMyWorkPresenter(NewMyWorkContract.View view) {
        super(view);
    }

    @Override
    public void getMyWorkList(int page, int pageSize, long folderId, int category) {
        model.getMyWorkList(page, pageSize, folderId, category, new ApiCallBack<WorkOrFolderBean>() {
            @Override
            protected void onSuccess(WorkOrFolderBean data, String message) {
                // The result is dropped when getView() returns null.
                if (getView()!= null) {
                    getView().getMyWorkListSuccess(data);
                }
            }

            @Override
            protected void onFailure(String message) {
                // The null guard also applies on the failure path.
                if (getView() != null) {
                    getView().getMyWorkListFail(message);
                }
            }
        });
    }
}
