/*
 * Splits liking an artwork into three roles: a Model that sends the request for an artwork id and
 * answers through an ApiCallBack, a Presenter that takes just the id, and a View told of success
 * or failure as strings.
 */
package com.elsalio.yiwei.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;

public interface ArtworkLikeContract {
    interface Model{
        void giveArtworkLike(String artworkId,ApiCallBack callBack);
    }
    interface View{
        void giveArtworkLikeSuccess(String response);
        void giveArtworkLikeFail(String error);
    }

    interface Presenter{
        void giveArtworkLike(String artworkId);
    }
}
