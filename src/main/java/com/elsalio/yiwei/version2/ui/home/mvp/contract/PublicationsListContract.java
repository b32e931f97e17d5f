/*
 * Pages through one user's publications, given userId, page and pageSize. Its elements are the
 * nested PublicationsListBean of UserOpenPersonalIntroductionBean, so this list shares its item
 * type with the personal introduction response, and the View gets the list or an error.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.UserOpenPersonalIntroductionBean;

import java.util.List;

public interface PublicationsListContract {
    interface View {
        void getPublicationsListByUserIdSuccess(List<UserOpenPersonalIntroductionBean.PublicationsListBean> data);
        void getPublicationsListByUserIdFail(String errorMsg);
    }
    interface Presenter {
        void getPublicationsListByUserId(String userId, int page, int pageSize);
    }
    interface Model {
        void getPublicationsListByUserId(String userId, int page, int pageSize, ApiCallBack<List<UserOpenPersonalIntroductionBean.PublicationsListBean>> callBack);
    }
}
