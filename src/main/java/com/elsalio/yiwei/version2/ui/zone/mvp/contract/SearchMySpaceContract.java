/*
 * Declares presenter, model and view for a paged keyword search with an integer focus type, with
 * the view receiving a ZoneSearchBean on success or an error string.
 */
package com.elsalio.yiwei.version2.ui.zone.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.zone.bean.ZoneSearchBean;

public interface SearchMySpaceContract {

    interface Presenter {
        void searchMySpace(int focusType,int page, int size, String keyWord);
    }

    interface Model {
        void searchMySpace(int focusType,int page, int size, String keyWord,ApiCallBack<ZoneSearchBean> callBack);
    }

    interface View {
        void searchMySpaceSuccess(ZoneSearchBean bean);
        void searchMySpaceFail(String errorString);
    }
}
