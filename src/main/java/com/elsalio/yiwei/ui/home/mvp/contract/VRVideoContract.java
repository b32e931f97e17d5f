/*
 * Covers four paged list requests: panorama, show, video and play. All four share one Model,
 * Presenter and View, and each yields a VRVideoBean. Every Presenter method mirrors a Model method
 * without the callback. The View has a separate success and failure method for each list, so
 * results from loads running at the same time land in the right place even though they share one
 * bean type.
 */
package com.elsalio.yiwei.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.home.bean.VRVideoBean;

public interface VRVideoContract {
    interface Model{
        void getPanoramaList(int page,int pageSize,ApiCallBack<VRVideoBean> callBack);
        void getShowList(int page,int pageSize,ApiCallBack<VRVideoBean> callBack);
        void getVideoList(int page,int pageSize,ApiCallBack<VRVideoBean> callBack);
        void getPlayList(int page,int pageSize,ApiCallBack<VRVideoBean> callBack);
    }
    /**
     * The success and failure methods are not declared in matching order. The play pair comes
     * last, after all the failure methods, so an implementation must cover all eight by name.
     */
    interface View{
        void getPanoramaListSuccess(VRVideoBean data);
        void getShowListSuccess(VRVideoBean data);
        void getVideoListSuccess(VRVideoBean data);
        void getPanoramaListFail(String error);
        void getShowListFail(String error);
        void getVideoListFail(String error);
        void getPlayListSuccess(VRVideoBean data);
        void getPlayListFail(String error);
    }

    interface Presenter{
        void getPanoramaList(int page,int pageSize);
        void getShowList(int page,int pageSize);
        void getVideoList(int page,int pageSize);
        void getPlayList(int page,int pageSize);
    }
}
