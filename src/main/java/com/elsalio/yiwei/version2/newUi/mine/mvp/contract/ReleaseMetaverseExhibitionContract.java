/*
 * Declares the view, presenter and model roles for releasing a metaverse exhibition by id. Success
 * and failure both give the view only a message string.
 */
package com.elsalio.yiwei.version2.newUi.mine.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;

public interface ReleaseMetaverseExhibitionContract {
    interface View {
        void releaseMetaverseExhibitionSuccess(String message);
        void releaseMetaverseExhibitionFail(String message);
    }

    interface Presenter {
        void releaseMetaverseExhibition(Long id);
    }

    interface Model {
        void releaseMetaverseExhibition(Long id, ApiCallBack apiCallBack);
    }
}
