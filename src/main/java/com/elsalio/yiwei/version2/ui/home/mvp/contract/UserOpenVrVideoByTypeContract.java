/*
 * Fetches a user's open VR videos by int type, page and pageSize, using the same parameter order
 * as the artwork-by-type contract, and the View receives a UserOpenVrVideoByTypeBean on success or
 * an error message.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.UserOpenVrVideoByTypeBean;

public interface UserOpenVrVideoByTypeContract {
    interface View {
        void getUserOpenVrVideoByTypeSuccess(UserOpenVrVideoByTypeBean data);
        void getUserOpenVrVideoByTypeFail(String errorMsg);
    }
    interface Presenter {
        void getUserOpenVrVideoByType(String userId, int type, int page, int pageSize);
    }
    interface Model {
        void getUserOpenVrVideoByType(String userId, int type, int page, int pageSize, ApiCallBack<UserOpenVrVideoByTypeBean> callBack);
    }
}
