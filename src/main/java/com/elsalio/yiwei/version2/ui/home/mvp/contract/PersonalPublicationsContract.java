/*
 * Covers loading a user's publications as a list of PublicationsBean. The Model mirrors the
 * Presenter's userId argument and adds a typed callback, while the View has separate success and
 * failure methods.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.PublicationsBean;

import java.util.List;

public interface PersonalPublicationsContract {
    interface View {
        void getPublicationsListSuccess(List<PublicationsBean> data);
        void getPublicationsListFail(String errorMsg);
    }
    interface Presenter {
        void getPublicationsList(String userId);
    }
    interface Model {
        void getPublicationsList(String userId, ApiCallBack<List<PublicationsBean>> callBack);
    }
}
