/*
 * Deletes an art show through DeletArtShowModel and reports the result message, or the failure
 * message, to DeletArtShowContract.View. The view is skipped when getView() returns null.
 */
package com.elsalio.yiwei.ui.my.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.mvp.contract.DeletArtShowContract;
import com.elsalio.yiwei.ui.my.mvp.model.DeletArtShowModel;

import okhttp3.RequestBody;

public class DeletArtShowPresenter extends BasePresenter<DeletArtShowContract.View>implements DeletArtShowContract.Presenter {
    private DeletArtShowModel model=new DeletArtShowModel();

    public DeletArtShowPresenter(DeletArtShowContract.View mRootView) {
        super(mRootView);
    }

    @Override
    public void deleteArtshow(RequestBody params) {
        model.deleteArtshow(params, new ApiCallBack() {
            @Override
            protected void onSuccess(Object object, String message) {
                if(getView()!=null){
                    getView().deleteArtshowSuccess(message);
                }
            }

            @Override
            protected void onFailure(String message) {
                if(getView()!=null){
                    getView().deleteArtshowFail(message);
                }
            }
        });
    }
}
