/*
 * Connects an exhibition details view to ArtShowDetailsModel. It asks the model either to load one
 * exhibition's details or to collect that exhibition, and passes each outcome to the View given at
 * construction. Every callback first checks getView() for null, so a result that arrives when no
 * view is available is dropped silently instead of throwing.
 */
package com.elsalio.yiwei.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.home.bean.ArtShowDetailsBean;
import com.elsalio.yiwei.ui.home.mvp.contract.ArtShowDetailsContract;
import com.elsalio.yiwei.ui.home.mvp.model.ArtShowDetailsModel;

/**
 * Description:艺术展的P层
 */
public class ArtShowDetailsPresenter extends BasePresenter<ArtShowDetailsContract.View> implements ArtShowDetailsContract.Presenter{

    /**
     * Created once in the constructor and reused for every request this presenter makes.
     */
    private ArtShowDetailsModel model;

    public ArtShowDetailsPresenter(ArtShowDetailsContract.View view) {
        super(view);

        // The model is built here, so it already exists before any request method can run.
        model = new ArtShowDetailsModel();
    }

    @Override
    public void getArtShowDetails(int artExhibitionId) {

        model.getArtShowDetails(artExhibitionId, new ApiCallBack<ArtShowDetailsBean>() {
            @Override
            protected void onSuccess(ArtShowDetailsBean artShowDetailsBean, String message) {
                // On success only the typed bean is passed on, and the server message is ignored.
                if (getView() != null){
                    getView().getArtShowDetailsSuccess(artShowDetailsBean);
                }
            }

            @Override
            protected void onFailure(String errorMsg) {
                if (getView() != null){
                    getView().getArtShowDetailsFail(errorMsg);
                }
            }
        });

    }

    @Override
    public void collectionShow(int artExhibitionId) {

        model.collectionShow(artExhibitionId, new ApiCallBack() {
            @Override
            protected void onSuccess(Object data, String message) {
                if (getView() != null){
                    // The collect request has no typed data, so the view receives the server's
                    // message text as its result.
                    getView().collectionShowSuccess(message);
                }
            }

            @Override
            protected void onFailure(String errorMsg) {
                if (getView() != null){
                    getView().collectionShowFail(errorMsg);
                }
            }
        });

    }
}
