/*
 * Declares the roles for searching all paintings, pavilions and works, and for one user's
 * paintings, works, exhibitions or parties and artists. Each Model method takes its Presenter
 * counterpart's arguments plus an ApiCallBack. The View declares five success callbacks, one per
 * result type, and no failure callback, so general and per-user painting results both arrive as
 * ThreedPaintingBean.
 */
package com.elsalio.yiwei.ui.work.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.home.bean.ThreedPaintingBean;
import com.elsalio.yiwei.ui.home.bean.ThreedPovilionBean;
import com.elsalio.yiwei.ui.my.bean.ArtisBean;
import com.elsalio.yiwei.ui.my.bean.ExhibitionAndPartyBean;
import com.elsalio.yiwei.ui.my.bean.WorksBean;

/**
 * <p>描述：搜索的contract</p>
 */


public interface SearchContract {
    interface Model {
        void getPaintingList(String keyword, int type, int sort, int page, int pageSize, int relStatus, ApiCallBack<ThreedPaintingBean> apiCallBack);

        void getPovilionList(String keyword, int page, int sortId, int areaId, int sort, ApiCallBack<ThreedPovilionBean> apiCallBack);

        /**
         * filePaperFlag is a boxed Integer, so unlike the int parameters it can be passed as null.
         */
        void getWorkData(int sex, String name, int page, int pageSize, Integer filePaperFlag, ApiCallBack<WorksBean.ArtworkListBean> apiCallBack);

        void getUserPaintingList(String keyword, String userId, int page, ApiCallBack<ThreedPaintingBean> apiCallBack);

        /**
         * Implementations are bound only by the types int, String, String, not by these parameter
         * names.
         */
        void getUserWorkData(int sex, String orderField, String name, ApiCallBack<WorksBean.ArtworkListBean> apiCallBack);

        void getUserExhibitionParty(String keyword, String userId, int page, int type, ApiCallBack<ExhibitionAndPartyBean> apiCallBack);

        void getUserArtisList(String keyword, String userId, int page, ApiCallBack<ArtisBean> apiCallBack);
    }

    /**
     * Each method mirrors the Model method of the same name, minus the callback.
     */
    interface Presenter {
        void getPaintingList(String keyword, int type, int sort, int page, int pageSize, int relStatus);

        void getPovilionList(String keyword, int page, int sortId, int areaId, int sort);

        void getWorkData(int sex, String name, int page, int pageSize, Integer filePaperFlag);

        void getUserPaintingList(String keyword, String userId, int page);

        void getUserWorkData(int sex, String orderField, String name);

        void getUserExhibitionParty(String keyword, String userId, int page, int type);

        void getUserArtisList(String keyword, String userId, int page);
    }

    interface View {
        void getPaintingListSuccess(ThreedPaintingBean paintingBean);

        void getPovilionListSuccess(ThreedPovilionBean bean);

        void getWorkDataSuccess(WorksBean.ArtworkListBean worksBeans);


        void getExhibitionPartySuccess(ExhibitionAndPartyBean exhibitionBean);

        void getArtisListSuccess(ArtisBean artisBean);

    }
}
