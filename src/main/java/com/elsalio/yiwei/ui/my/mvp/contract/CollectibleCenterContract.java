/*
 * Sets out the three roles of one paged request. The Presenter passes page and pageSize on to the
 * Model with a callback, and the View then gets either a CollectibleCenterBean or a failure
 * message.
 */
package com.elsalio.yiwei.ui.my.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.CollectibleCenterBean;

/**
 * Paged collectible center list.
 */
public interface CollectibleCenterContract {
    interface Model {
        void getCollectibleCenterList(int page, int pageSize, ApiCallBack<CollectibleCenterBean> callBack);
    }

    interface View {
        void getCollectibleCenterListSuccess(CollectibleCenterBean data);

        void getCollectibleCenterListFail(String msg);
    }

    interface Presenter {
        void getCollectibleCenterList(int page, int pageSize);
    }
}
