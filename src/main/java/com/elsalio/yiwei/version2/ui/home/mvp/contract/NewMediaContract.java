/*
 * Declares the MVP roles for loading a user's open artwork material list, filtered by tag, as a
 * NewMediaBean.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.NewMediaBean;

public interface NewMediaContract {

    interface View {
        void getUserOpenArtWorkMaterialListFail(String error);

        void getUserOpenArtWorkMaterialListSuccess(NewMediaBean newMediaBean);
    }

    interface Model {
        /**
         * Takes a tag id and a per-page count but no page number, so calls with the same three
         * values make the same request.
         */
        void getUserOpenArtWorkMaterialList(String userId, int tagId, int numberPerPage, ApiCallBack<NewMediaBean> apiCallBack);
    }

    interface Presenter {
        void getUserOpenArtWorkMaterialList(String userId, int tagId, int numberPerPage);
    }

}
