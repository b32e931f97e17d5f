/*
 * Declares the roles for paging through a user's shared paintings and an organization's shared
 * works. The model returns a MyThreeDPaintingBean for the first and a WorksBean.ArtworkListBean
 * for the second.
 */
package com.elsalio.yiwei.ui.my.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.MyThreeDPaintingBean;
import com.elsalio.yiwei.ui.my.bean.WorksBean;

public interface SharedThreeDPaintingContract {
    interface View{
        void getSharedPaintingSuccess(MyThreeDPaintingBean myThreeDPaintingBean);
        void getSharedPaintingFail(String msg);
        void orgShareListSuccess(WorksBean.ArtworkListBean artworkListBean);
        void orgShareListFail(String msg);
    }
    interface Presenter{
        void getSharedPainting(int page, String userId,int pageSize , int sort , String keyword);
        /**
         * The model has only the five-argument form, so this short overload has to supply
         * pageSize, sort and keyword itself.
         */
        void getSharedPainting(int page,String userId);
        void orgShareList(int page, String orgId);
    }
    interface Model{
        void getSharedPainting(int page, String userId,int pageSize, int sort, String keyword,ApiCallBack<MyThreeDPaintingBean> callBack);
        void orgShareList(int page, String orgId,ApiCallBack<WorksBean.ArtworkListBean> callBack);
    }
}
