/*
 * Puts three requests behind one Model, Presenter and View: fetching a detail bean by id, sending
 * a like packed as a RequestBody, and obtaining an item by id. Each Presenter method mirrors a
 * Model method without the callback. Each request has its own success and failure pair on the
 * View, so the screen can tell which request finished.
 */
package com.elsalio.yiwei.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.home.bean.CollectibleDetailBean;

import okhttp3.RequestBody;

public interface CollectibleDetailContract {
    interface Model{
        void getCollectibleDetail(Long id,ApiCallBack<CollectibleDetailBean> callBack);
        /**
         * The caller builds the like payload itself as a RequestBody. Unlike the detail fetch,
         * this callback and the obtain callback carry no type argument.
         */
        void collectibleGiveLike(RequestBody body,ApiCallBack callBack);
        void collectibleObtain(Long id,ApiCallBack callBack);
    }
    interface View{
        void getCollectibleDetailSuccess(CollectibleDetailBean data);
        void getCollectibleDetailFail(String error);
        void collectibleGiveLikeSuccess(String response);
        void collectibleGiveLikeFail(String error);
        void collectibleObtainSuccess(String response);
        void collectibleObtainFail(String error);
    }

    interface Presenter{
        void getCollectibleDetail(Long id);
        void collectibleGiveLike(RequestBody body);
        void collectibleObtain(Long id);
    }
}
