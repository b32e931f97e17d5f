/*
 * Splits a paged, filtered organization search into three roles: a Model that reports an
 * ArtistBean through ApiCallBack, a Presenter with the same query inputs, and a View that gets the
 * bean or an error.
 */
package com.elsalio.yiwei.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.ArtistBean;

public interface OpenArtistContract {
    interface Model{
        /**
         * The five query values go in the order keyword, page, pageSize, sort, type. The three
         * Strings sit apart from one another, but swapping two of them still compiles.
         */
        void getOpenPageOrganizationList(String keyword,int page,int pageSize,String sort,String type,ApiCallBack<ArtistBean> callBack);
    }
    interface View{
        void getOpenPageOrganizationListSuccess(ArtistBean data);
        void getOpenPageOrganizationListFail(String error);
    }

    interface Presenter{
        void getOpenPageOrganizationList(String keyword,int page,int pageSize,String sort,String type);
    }
}
