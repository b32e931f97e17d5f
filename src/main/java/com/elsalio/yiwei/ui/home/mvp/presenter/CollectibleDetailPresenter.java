/*
 * Serves the collectible detail screen with three independent operations: fetching details by id,
 * sending a like with a caller-built request body, and obtaining a collectible by id. Each call
 * creates its own callback around a shared model. Calls can therefore be made in any order, and
 * each reports to its own pair of success and failure view methods. Only the detail fetch passes
 * data to the view; the other two pass just the server message.
 */
package com.elsalio.yiwei.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.home.bean.CollectibleDetailBean;
import com.elsalio.yiwei.ui.home.mvp.contract.CollectibleDetailContract;
import com.elsalio.yiwei.ui.home.mvp.model.CollectibleDetailModel;

import okhttp3.RequestBody;

/**
 * 藏品详情数据
 */
public class CollectibleDetailPresenter extends BasePresenter<CollectibleDetailContract.View> implements CollectibleDetailContract.Presenter {

    /**
     * Single model instance shared by all three operations.
     */
    private CollectibleDetailModel model;

    public CollectibleDetailPresenter(CollectibleDetailContract.View view) {
        super(view);
        this.model = new CollectibleDetailModel();
    }

    @Override
    public void getCollectibleDetail(Long id) {
        model.getCollectibleDetail(id, new ApiCallBack<CollectibleDetailBean>() {
            @Override
            protected void onSuccess(CollectibleDetailBean data, String msg) {
                if (getView() != null) {
                    getView().getCollectibleDetailSuccess(data);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().getCollectibleDetailFail(msg);
                }
            }
        });
    }

    @Override
    public void collectibleGiveLike(RequestBody requestBody) {
        // The request body is forwarded untouched; the caller decides its contents.
        model.collectibleGiveLike(requestBody, new ApiCallBack() {
            @Override
            protected void onSuccess(Object data, String msg) {
                if (getView() != null) {
                    getView().collectibleGiveLikeSuccess(msg);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().collectibleGiveLikeFail(msg);
                }
            }
        });
    }

    @Override
    public void collectibleObtain(Long id) {
        // Untyped callback: the data argument is ignored and only msg reaches the view.
        model.collectibleObtain(id, new ApiCallBack() {
            @Override
            protected void onSuccess(Object data, String msg) {
                if (getView() != null) {
                    getView().collectibleObtainSuccess(msg);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().collectibleObtainFail(msg);
                }
            }
        });
    }
}
