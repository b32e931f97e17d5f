/*
 * Declares the MVP roles for two artist-list queries that both return a list of MyArtistBean: one
 * for a given user id and one with no id. Each query has its own success and failure callbacks on
 * the view.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.MyArtistBean;

import java.util.List;

public interface MyArtistListContract {

    interface View {
        void getMyArtistListFail(String error);
        void getMyArtistListSuccess(List<MyArtistBean> myArtistBeanList);


        void getMyArtistListMineFail(String error);
        void getMyArtistListMineSuccess(List<MyArtistBean> myArtistBeanList);
    }

    interface Model {
        void getMyArtistList(Long userId, ApiCallBack<List<MyArtistBean>> apiCallBack);
        /**
         * Takes no user id; which user's artists come back is not decided by this contract.
         */
        void getMyArtistListMine( ApiCallBack<List<MyArtistBean>> apiCallBack );
    }

    interface Presenter {
        void getMyArtistList(Long userId);
        void getMyArtistListMine();
    }

}
