/*
 * Splits paged loading of a collectible list into three roles: a Model that sends page, pageSize
 * and a Long id and reports a CollectibleListBean through ApiCallBack, a Presenter with the same
 * three inputs, and a View that gets the bean or an error.
 */
package com.elsalio.yiwei.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.home.bean.CollectibleListBean;

public interface CollectibleListContract {
    interface Model{
        /**
         * The arguments come in the order page, pageSize, id, and callers must keep that order.
         */
        void getCollectibleList(int page,int pageSize,Long id,ApiCallBack<CollectibleListBean> callBack);
    }
    interface View{
        void getCollectibleListSuccess(CollectibleListBean data);

        void getCollectibleListFail(String error);
    }

    interface Presenter{
        void getCollectibleList(int page,int pageSize,Long id);
    }
}
