/*
 * Retrieves version details without any request parameters. The Model takes only an ApiCallBack,
 * and the View receives a VersionDetailsBean or an error string.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.VersionDetailsBean;

public interface VersionDetailsContract {
    interface View {
        void getVersionDetailsSuccess(VersionDetailsBean data);
        void getVersionDetailsFail(String errorMsg);
    }
    interface Presenter {
        void getVersionDetails();
    }
    interface Model {
        void getVersionDetails(ApiCallBack<VersionDetailsBean> callBack);
    }
}
