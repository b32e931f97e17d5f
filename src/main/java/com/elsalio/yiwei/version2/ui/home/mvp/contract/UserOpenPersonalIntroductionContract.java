/*
 * Loads a user's open personal introduction by userId. Its bean also nests the
 * PublicationsListBean element type that the publications list contract uses, and the View gets
 * the full bean or an error string.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.UserOpenPersonalIntroductionBean;

public interface UserOpenPersonalIntroductionContract {
    interface View {
        void getUserOpenPersonalIntroductionSuccess(UserOpenPersonalIntroductionBean data);
        void getUserOpenPersonalIntroductionFail(String errorMsg);
    }
    interface Presenter {
        void getUserOpenPersonalIntroduction(String userId);
    }
    interface Model {
        void getUserOpenPersonalIntroduction(String userId, ApiCallBack<UserOpenPersonalIntroductionBean> callBack);
    }
}
