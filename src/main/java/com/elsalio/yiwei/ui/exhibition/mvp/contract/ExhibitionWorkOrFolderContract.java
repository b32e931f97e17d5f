/*
 * Declares the model, view and presenter roles for loading a paged exhibition works list, either
 * for a given id or as a first request without one. The presenter passes its paging values on to
 * the model, and each of the two requests reports back through its own pair of success and failure
 * view methods.
 */
package com.elsalio.yiwei.ui.exhibition.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.exhibition.entity.ExhibitionWorkOrFolderBean;

public interface ExhibitionWorkOrFolderContract {

    interface Model {
        void getExhibitionWorksList(int page, int pageSize, long id, ApiCallBack<ExhibitionWorkOrFolderBean> callBack);

        /**
         * Same request as getExhibitionWorksList but without an id, so its results come back
         * through the separate First view methods.
         */
        void getExhibitionWorksListFirst(int page, int pageSize, ApiCallBack<ExhibitionWorkOrFolderBean> callBack);
    }

    interface View {
        void getExhibitionWorksListSuccess(ExhibitionWorkOrFolderBean bean);

        void getExhibitionWorksListFail(String msg);

        void getExhibitionWorksListFirstSuccess(ExhibitionWorkOrFolderBean bean);

        void getExhibitionWorksListFirstFail(String msg);
    }

    interface Presenter {
        void getExhibitionWorksList(int page, int pageSize, long id);

        void getExhibitionWorksListFirst(int page, int pageSize);
    }

}
