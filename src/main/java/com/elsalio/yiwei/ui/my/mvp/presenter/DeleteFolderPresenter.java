/*
 * Sends a folder-delete request through its own DeleteFolderModel and passes the result to the
 * attached view. deleteFolder gives the model an ApiCallBack. A success calls deleteFolderSuccess
 * with the tips message, and a failure calls deleteFolderFail with the error text.
 */
package com.elsalio.yiwei.ui.my.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.mvp.contract.DeleteFolderContract;
import com.elsalio.yiwei.ui.my.mvp.model.DeleteFolderModel;

import okhttp3.RequestBody;

public class DeleteFolderPresenter extends BasePresenter<DeleteFolderContract.View> implements DeleteFolderContract.Presenter {
    private DeleteFolderModel model =new DeleteFolderModel();
    public DeleteFolderPresenter(DeleteFolderContract.View view) {
        super(view);
    }

    /**
     * The id body and userType go to the model unchanged. Any response data is dropped, and only
     * the message strings reach the view.
     */
    @Override
    public void deleteFolder(RequestBody id,String userType) {
        model.deleteFolder(id, userType,new ApiCallBack() {
            @Override
            protected void onSuccess(Object data, String tipsMsg) {
                // When getView() returns null, the result is discarded, so a late response never
                // calls into a missing view.
                if (getView()!=null){
                    getView().deleteFolderSuccess(tipsMsg);
                }
            }

            @Override
            protected void onFailure(String errorMessage) {
                if (getView()!=null){
                    getView().deleteFolderFail(errorMessage);
                }
            }
        });
    }
}
