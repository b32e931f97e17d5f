/*
 * Declares the view, presenter and model roles for deleting a metaverse exhibition by id. Both
 * outcomes reach the view only as a message string.
 */
package com.elsalio.yiwei.version2.newUi.mine.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;

public interface DeleteMetaverseExhibitionContract {
    interface View {
        void deleteMetaverseExhibitionSuccess(String message);
        void deleteMetaverseExhibitionFail(String message);
    }

    interface Presenter {
        void deleteMetaverseExhibition(Long id);
    }

    interface Model {
        void deleteMetaverseExhibition(Long id, ApiCallBack apiCallBack);
    }
}
