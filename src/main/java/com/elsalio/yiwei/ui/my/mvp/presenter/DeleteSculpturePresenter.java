/*
 * Asks DeleteSculptureModel to delete a sculpture folder and reports the result to the view. The
 * anonymous ApiCallBack maps success to deleteSculptureFolderSuccess and failure to
 * deleteSculptureFolderFail. Both paths pass only strings.
 */
package com.elsalio.yiwei.ui.my.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.mvp.contract.DeleteSculptureContract;
import com.elsalio.yiwei.ui.my.mvp.model.DeleteSculptureModel;

import okhttp3.RequestBody;

public class DeleteSculpturePresenter extends BasePresenter<DeleteSculptureContract.View> implements DeleteSculptureContract.Presenter {
    private DeleteSculptureModel model = new DeleteSculptureModel();

    public DeleteSculpturePresenter(DeleteSculptureContract.View view) {
        super(view);
    }

    /**
     * The RequestBody is passed through as built by the caller. The success payload is ignored and
     * only tipsMsg is forwarded.
     */
    @Override
    public void deleteSculptureFolder(RequestBody id) {
        model.deleteSculptureFolder(id, new ApiCallBack() {
            @Override
            protected void onSuccess(Object data, String tipsMsg) {
                // The view is checked on each callback, because the response comes back after this
                // method has returned.
                if (getView()!=null){
                    getView().deleteSculptureFolderSuccess(tipsMsg);
                }
            }

            @Override
            protected void onFailure(String errorMessage) {
                if (getView()!=null){
                    getView().deleteSculptureFolderFail(errorMessage);
                }
            }
        });
    }
}
