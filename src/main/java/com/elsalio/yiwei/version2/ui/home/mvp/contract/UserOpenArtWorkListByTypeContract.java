/*
 * Fetches a user's open artworks, filtered by an int type and paged by page and pageSize. The
 * Model keeps the same argument order of userId, type, page and pageSize, followed by the
 * callback, and the View receives the bean or an error.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.UserOpenArtWorkListByTypeBean;

public interface UserOpenArtWorkListByTypeContract {
    interface View {
        void getUserOpenArtWorkListByTypeSuccess(UserOpenArtWorkListByTypeBean data);
        void getUserOpenArtWorkListByTypeFail(String errorMsg);
    }
    interface Presenter {
        void getUserOpenArtWorkListByType(String userId, int type, int page, int pageSize);
    }
    interface Model {
        void getUserOpenArtWorkListByType(String userId, int type, int page, int pageSize, ApiCallBack<UserOpenArtWorkListByTypeBean> callBack);
    }
}
