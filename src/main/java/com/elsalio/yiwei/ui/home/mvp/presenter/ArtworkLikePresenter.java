/*
 * Sends a like for an artwork, identified by a string id, to its model and reports the result to
 * the view. The callback passes only the server message to giveArtworkLikeSuccess or
 * giveArtworkLikeFail. It drops the message when getView() returns null.
 */
package com.elsalio.yiwei.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.home.mvp.contract.ArtworkLikeContract;
import com.elsalio.yiwei.ui.home.mvp.model.ArtworkLikeModel;

/**
 * 作品点赞Presenter
 */
public class ArtworkLikePresenter extends BasePresenter<ArtworkLikeContract.View> implements ArtworkLikeContract.Presenter {

    /**
     * Built once in the constructor and used for every like request.
     */
    private ArtworkLikeModel model;

    public ArtworkLikePresenter(ArtworkLikeContract.View view) {
        super(view);
        this.model = new ArtworkLikeModel();
    }

    @Override
    public void giveArtworkLike(String id) {
        model.giveArtworkLike(id, new ApiCallBack() {
            @Override
            protected void onSuccess(Object data, String msg) {
                if (getView() != null) {
                    getView().giveArtworkLikeSuccess(msg);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().giveArtworkLikeFail(msg);
                }
            }
        });
    }
}
