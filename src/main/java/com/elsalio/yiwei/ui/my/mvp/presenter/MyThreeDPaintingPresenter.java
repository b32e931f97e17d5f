/*
 * Loads several kinds of painting and art show lists through one MyThreeDPaintingModel. Each
 * method has its own request and callback, and nothing is shared between calls besides the model.
 * The two list methods typed to MyThreeDPaintingBean report through the same pair of view methods.
 * The two art show methods, typed to MyThreeDPaintingBeanV2, each have their own pair.
 */
package com.elsalio.yiwei.ui.my.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.MyThreeDPaintingBean;
import com.elsalio.yiwei.ui.my.bean.MyThreeDPaintingBeanV2;
import com.elsalio.yiwei.ui.my.mvp.contract.MyThreeDPaintingContract;
import com.elsalio.yiwei.ui.my.mvp.model.MyThreeDPaintingModel;

public class MyThreeDPaintingPresenter extends BasePresenter<MyThreeDPaintingContract.View> implements MyThreeDPaintingContract.Presenter {
    private MyThreeDPaintingModel model = new MyThreeDPaintingModel();

    public MyThreeDPaintingPresenter(MyThreeDPaintingContract.View view) {
        super(view);
    }

    /**
     * Loads the painting list for userId and reports through getThreeDPainTingSuccess and
     * getThreeDPainTingFail.
     */
    @Override
    public void getThreeDPaintingList(String userId) {
        model.getThreeDPaintingList(userId, new ApiCallBack<MyThreeDPaintingBean>() {
            @Override
            protected void onSuccess(MyThreeDPaintingBean data, String tipsMsg) {
                if (getView() != null) {
                    getView().getThreeDPainTingSuccess(data);
                }
            }

            @Override
            protected void onFailure(String errorMessage) {
                if (getView() != null) {
                    getView().getThreeDPainTingFail(errorMessage);
                }
            }
        });
    }

    /**
     * Paged liked paintings come back through the same view methods as getThreeDPaintingList. If
     * both requests are in flight, the view cannot tell which one answered.
     */
    @Override
    public void getLikePaintingList(String userId, int page) {
        model.getLikePaintingList(userId, page, new ApiCallBack<MyThreeDPaintingBean>() {
            @Override
            protected void onSuccess(MyThreeDPaintingBean data, String tipsMsg) {
                if (getView() != null) {
                    // Reuses the plain painting list callback, so the view must treat this data
                    // like any other painting list.
                    getView().getThreeDPainTingSuccess(data);
                }

            }

            @Override
            protected void onFailure(String errorMessage) {
                if (getView() != null) {
                    getView().getThreeDPainTingFail(errorMessage);
                }
            }
        });
    }

    /**
     * Loads one page of a user's open art shows. userId, page and size go to the model unchanged,
     * and results use the V2 bean.
     */
    @Override
    public void getUserOpenArtShowList(String userId, int page, int size) {
        model.getUserOpenArtShowList(userId, page, size, new ApiCallBack<MyThreeDPaintingBeanV2>() {
            @Override
            protected void onSuccess(MyThreeDPaintingBeanV2 data, String tipsMsg) {
                if (getView() != null) {
                    // Has its own success method, so these results are kept apart from
                    // getMyArtShowList results even though both share the V2 bean type.
                    getView().getUserOpenArtShowListSuccess(data);
                }
            }

            @Override
            protected void onFailure(String errorMessage) {
                if (getView() != null) {
                    getView().getUserOpenArtShowListFail(errorMessage);
                }
            }
        });
    }

    /**
     * Takes no user id, unlike getUserOpenArtShowList. Only page and size reach the model, and the
     * results go to the getMyArtShowList view methods.
     */
    @Override
    public void getMyArtShowList(int page, int size) {
        model.getMyArtShowList(page, size, new ApiCallBack<MyThreeDPaintingBeanV2>() {
            @Override
            protected void onSuccess(MyThreeDPaintingBeanV2 data, String tipsMsg) {
                if (getView() != null) {
                    getView().getMyArtShowListSuccess(data);
                }
            }

            @Override
            protected void onFailure(String errorMessage) {
                if (getView() != null) {
                    getView().getMyArtShowListFail(errorMessage);
                }

            }
        });
    }
}
