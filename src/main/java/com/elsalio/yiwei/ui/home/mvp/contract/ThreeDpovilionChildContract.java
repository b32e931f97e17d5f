/*
 * Sets out the contract for the povilion list and for following a user. The list is paged with
 * string page number and size plus a type string, and the follow action takes a user id. The View
 * has success and failure callbacks for both, and the follow success carries a data string.
 */
package com.elsalio.yiwei.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.home.bean.ThreedPovilionBean;

public interface ThreeDpovilionChildContract {
    interface Model {
        void getPovilionList(String pageNumber, String pageSize, String type, ApiCallBack<ThreedPovilionBean> apiCallBack);

        void updataFocusUser(String userId, ApiCallBack apiCallBack);
    }

    interface View {
        void getPovilionListSuccess(ThreedPovilionBean povilionBean);

        void getPovilionListFail(String msg);

        void updataFocusUserSuccess(String data);

        void updataFocusUserFail(String msg);
    }

    interface Presenter {
        void getPovilionList(String pageNumber, String pageSize, String type);

        void updataFocusUser(String userId);
    }
}
