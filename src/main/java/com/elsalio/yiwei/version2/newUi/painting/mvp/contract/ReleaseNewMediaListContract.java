/*
 * Declares the three roles for loading a page of released new-media works: the presenter asks the
 * model, the model answers through an ApiCallBack, and the presenter forwards success or a failure
 * message to the view.
 */
package com.elsalio.yiwei.version2.newUi.painting.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.home.bean.ReleaseArtworkListBean;

public interface ReleaseNewMediaListContract {
    interface View{
        void getReleaseNewMediaListSuccess(ReleaseArtworkListBean bean);
        void getReleaseNewMediaListFail(String msg);
    }

    interface Presenter{
        void getReleaseNewMediaList(int page, int pagesize, int newMediaId, int sortId);
    }

    interface Model{
        void getReleaseNewMediaList(int page, int pagesize, int newMediaId, int sortId, ApiCallBack<ReleaseArtworkListBean> apiCallBack);
    }
}
