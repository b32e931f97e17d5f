/*
 * Declares the roles for fetching painting lists: the user's own list, art show lists for the
 * current user or a given user, and a liked list. Each presenter method passes its arguments to
 * the model method of the same name and adds an ApiCallBack. The view's success methods receive
 * the whole bean and its fail methods receive a message.
 */
package com.elsalio.yiwei.ui.my.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.MyThreeDPaintingBean;
import com.elsalio.yiwei.ui.my.bean.MyThreeDPaintingBeanV2;

public interface MyThreeDPaintingContract {
    interface View{
        void getThreeDPainTingSuccess(MyThreeDPaintingBean myThreeDPaintingBean);
        void getThreeDPainTingFail(String msg);

        void getMyArtShowListSuccess(MyThreeDPaintingBeanV2 bean);
        void getMyArtShowListFail(String msg);

        void getUserOpenArtShowListSuccess(MyThreeDPaintingBeanV2 bean);
        void getUserOpenArtShowListFail(String msg);
    }
    interface Presenter{
        void getThreeDPaintingList(String  params);
        void getMyArtShowList(int page,int pageSize);
        void getUserOpenArtShowList(String userId,int page,int pageSize);
        void getLikePaintingList(String userId,int pageSize);
    }
    interface Model{
        void getThreeDPaintingList(String  params, ApiCallBack<MyThreeDPaintingBean> callBack);

        void getMyArtShowList(int page,int pageSize, ApiCallBack<MyThreeDPaintingBeanV2> callBack);

        void getUserOpenArtShowList(String userId,int page,int pageSize, ApiCallBack<MyThreeDPaintingBeanV2> callBack);
        /**
         * getLikePaintingList takes no page number, only userId and pageSize, and its result type
         * is MyThreeDPaintingBean, the same as getThreeDPaintingList.
         */
        void getLikePaintingList(String userId,int pageSize, ApiCallBack<MyThreeDPaintingBean> callBack);

    }
}
