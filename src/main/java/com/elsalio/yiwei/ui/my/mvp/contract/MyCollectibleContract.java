/*
 * The Presenter hands the boxed recordId to the Model together with an ApiCallBack. The View hears
 * back through a Success call carrying the MyCollectibleItemBean or a Fail call carrying a
 * message.
 */
package com.elsalio.yiwei.ui.my.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.MyCollectibleItemBean;

/**
 * One collectible the user holds, looked up by its record id.
 */
public interface MyCollectibleContract {
    interface Model {
        void getMyCollectibleItem(Long recordId, ApiCallBack<MyCollectibleItemBean> callBack);
    }

    interface View {
        void getMyCollectibleItemSuccess(MyCollectibleItemBean data);

        void getMyCollectibleItemFail(String msg);
    }

    interface Presenter {
        void getMyCollectibleItem(Long recordId);
    }
}
