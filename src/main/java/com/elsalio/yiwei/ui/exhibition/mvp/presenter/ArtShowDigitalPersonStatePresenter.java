/*
 * Passes a view's request for an art show's state to its own model and turns the two outcomes into
 * calls on the view. Each request builds a fresh ApiCallBack. Its onSuccess and onFailure(String)
 * forward the bean or the message to the view held by BasePresenter. Both check getView() first,
 * so nothing is called when it returns null.
 */
package com.elsalio.yiwei.ui.exhibition.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.exhibition.entity.ArtShowDigitalPersonStateBean;
import com.elsalio.yiwei.ui.exhibition.mvp.contract.ArtShowDigitalPersonStateContract;
import com.elsalio.yiwei.ui.exhibition.mvp.model.ArtShowDigitalPersonStateModel;

public class ArtShowDigitalPersonStatePresenter extends BasePresenter<ArtShowDigitalPersonStateContract.View> implements ArtShowDigitalPersonStateContract.Presenter {
    /**
     * One model per presenter, created with it; the model holds no fields, so repeated requests
     * can share it.
     */
    private ArtShowDigitalPersonStateModel model = new ArtShowDigitalPersonStateModel();

    public ArtShowDigitalPersonStatePresenter(ArtShowDigitalPersonStateContract.View view) {
        super(view);
    }

    @Override
    public void getArtShowDigitalPersonState(String artshow_Id) {
        model.getArtShowDigitalPersonState(artshow_Id, new ApiCallBack<ArtShowDigitalPersonStateBean>() {
            @Override
            protected void onSuccess(ArtShowDigitalPersonStateBean bean, String message) {
                if (getView() != null) {
                    getView().getArtShowDigitalPersonStateSuccess(bean);
                }
            }

            @Override
            protected void onFailure(String errorMsg) {
                if (getView() != null) {
                    getView().getArtShowDigitalPersonStateFail(errorMsg);
                }
            }
        });
    }
}
