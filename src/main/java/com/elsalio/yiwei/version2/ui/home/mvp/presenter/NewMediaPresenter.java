/*
 * Loads a page of a user's open artwork material list through NewMediaModel and passes the
 * NewMediaBean or the failure description to the bound NewMediaContract.View.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.NewMediaBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.NewMediaContract;
import com.elsalio.yiwei.version2.ui.home.mvp.model.NewMediaModel;

public class NewMediaPresenter extends BasePresenter<NewMediaContract.View> implements NewMediaContract.Presenter {

    private NewMediaModel model = new NewMediaModel();

    public NewMediaPresenter(NewMediaContract.View view) {
        super(view);
    }

    @Override
    public void getUserOpenArtWorkMaterialList(String userId, int pageNum, int pageSize) {
        // userId is a String here, unlike the Long user id in MyArtistListPresenter, and it is
        // passed through with the page arguments unchanged.
        model.getUserOpenArtWorkMaterialList(userId, pageNum, pageSize, new ApiCallBack<NewMediaBean>() {
            @Override
            protected void onSuccess(NewMediaBean newMediaBean, String message) {
                // Only the bean reaches the view; the message is ignored.
                if (getView() != null) {
                    getView().getUserOpenArtWorkMaterialListSuccess(newMediaBean);
                }
            }

            @Override
            protected void onFailure(String desc) {
                if (getView() != null) {
                    // The description is forwarded unchanged.
                    getView().getUserOpenArtWorkMaterialListFail(desc);
                }
            }
        });
    }
}
