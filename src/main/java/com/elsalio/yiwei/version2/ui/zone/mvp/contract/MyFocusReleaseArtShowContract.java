/*
 * Declares presenter, model and view for loading one page of a list by page number and size; the
 * model's callback delivers a MyFocusReleaseArtShowBean, which the view's success method receives.
 */
package com.elsalio.yiwei.version2.ui.zone.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.zone.bean.MyFocusReleaseArtShowBean;

public interface MyFocusReleaseArtShowContract {

    interface Presenter {
        void getMyFocusReleaseArtShowList(int page, int size);
    }

    interface Model {
        void getMyFocusReleaseArtShowList(int page, int size,  ApiCallBack<MyFocusReleaseArtShowBean> callBack);
    }

    interface View {
        void getMyFocusReleaseArtShowListSuccess(MyFocusReleaseArtShowBean bean);

        void getMyFocusReleaseArtShowListFail(String errorString);
    }

}
