/*
 * Sets out the contract for painting lists and likes. Three calls load a ThreedPaintingBean: a
 * plain paged list with page values as strings, another user's list by user id and page number
 * only, and a screened list by type, label id, page, size and sort. All three report to the same
 * getPainTingListSuccess/Fail pair, so the result itself does not say which query produced it.
 */
package com.elsalio.yiwei.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.home.bean.ThreedPaintingBean;

public interface ThreeDpaintingChildContract {
    interface Model {
        void getPaintingList(String pageNumber, String pageSize, ApiCallBack<ThreedPaintingBean> apiCallBack);

        void getOhterPatingList(String userId, int pageNumber, ApiCallBack<ThreedPaintingBean> apiCallBack);

        void getPaintingScreenList(String type, int labelId, int pageNumber, int pageSize, String sort, ApiCallBack<ThreedPaintingBean> apiCallBack);

        void updataGiveLike(String paintingId, ApiCallBack apiCallBack);
    }

    interface View {
        void getPainTingListSuccess(ThreedPaintingBean paintingBean);
        void getPainTingListFail(String msg);

        /**
         * The like call has only this success callback in the View, and it carries a data string.
         */
        void updataGiveLikeSuccess(String data);
    }

    interface Presenter {
        void getPaintingList(String pageNumber, String pageSize);

        void getOhterPatingList(String userId, int pageNumber);

        void getPaintingScreenList(String type, int labelId, int pageNumber, int pageSize, String sort);

        void updataGiveLike(String paintingId);
    }
}
