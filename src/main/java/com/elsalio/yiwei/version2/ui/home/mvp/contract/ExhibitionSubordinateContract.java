/*
 * Declares the MVP roles for loading the subordinate list of one exhibition, identified by a
 * String id, as an ExhibitionSubordinateListBean.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.ExhibitionSubordinateListBean;

public interface ExhibitionSubordinateContract {

    interface View {
        void getExhibitionSubordinateListFail(String error);
        void getExhibitionSubordinateListSuccess(ExhibitionSubordinateListBean exhibitionSubordinateListBean);
    }

    interface Model {
        /**
         * The exhibition id is passed as a String with no paging arguments, so the whole list
         * comes back in one callback.
         */
        void getExhibitionSubordinateList(String exhibitionId, ApiCallBack<ExhibitionSubordinateListBean> apiCallBack);
    }

    interface Presenter {
        void getExhibitionSubordinateList(String exhibitionId);
    }

}
