/*
 * Loads four paged lists (videos, panoramas, shows and play items) through one shared model. All
 * four take the same page index and size arguments and return the same VRVideoBean result type.
 * Each method builds its own callback and reports to its own success and failure view methods, so
 * the lists are independent and may be requested in any order. A result is forwarded only while
 * getView() returns non-null.
 */
package com.elsalio.yiwei.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.home.bean.VRVideoBean;
import com.elsalio.yiwei.ui.home.mvp.contract.VRVideoContract;
import com.elsalio.yiwei.ui.home.mvp.model.VRVideoModel;

/**
 * VR视频列表
 */
public class VRVideoPresenter extends BasePresenter<VRVideoContract.View> implements VRVideoContract.Presenter {

    /**
     * Shared by all four list requests.
     */
    private VRVideoModel model;

    public VRVideoPresenter(VRVideoContract.View view) {
        super(view);
        this.model = new VRVideoModel();
    }

    /**
     * 获取视频列表
     */
    @Override
    public void getVideoList(int pageIndex, int pageSize) {
        // The callback routes to the video-specific view methods; pointing it at another pair
        // would put this list's data into a different list's display.
        model.getVideoList(pageIndex, pageSize, new ApiCallBack<VRVideoBean>() {
            @Override
            protected void onSuccess(VRVideoBean data, String msg) {
                if (getView() != null) {
                    getView().getVideoListSuccess(data);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().getVideoListFail(msg);
                }
            }
        });
    }

    /**
     * 获取全景图列表
     */
    @Override
    public void getPanoramaList(int pageIndex, int pageSize) {
        // Same result type as the video list; only the model method and the view callbacks differ.
        model.getPanoramaList(pageIndex, pageSize, new ApiCallBack<VRVideoBean>() {
            @Override
            protected void onSuccess(VRVideoBean data, String msg) {
                if (getView() != null) {
                    getView().getPanoramaListSuccess(data);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().getPanoramaListFail(msg);
                }
            }
        });
    }

    /**
     * 获取演出列表
     */
    @Override
    public void getShowList(int pageIndex, int pageSize) {
        // Show results go to getShowListSuccess or getShowListFail, which keeps them apart from
        // the other three lists.
        model.getShowList(pageIndex, pageSize, new ApiCallBack<VRVideoBean>() {
            @Override
            protected void onSuccess(VRVideoBean data, String msg) {
                if (getView() != null) {
                    getView().getShowListSuccess(data);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().getShowListFail(msg);
                }
            }
        });
    }

    /**
     * 获取游玩列表
     */
    @Override
    public void getPlayList(int pageIndex, int pageSize) {
        // Paging values reach the model unchanged; no check on negative or zero sizes is made
        // here.
        model.getPlayList(pageIndex, pageSize, new ApiCallBack<VRVideoBean>() {
            @Override
            protected void onSuccess(VRVideoBean data, String msg) {
                if (getView() != null) {
                    getView().getPlayListSuccess(data);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().getPlayListFail(msg);
                }
            }
        });
    }
}
