/*
 * Loads the banner list for a collectible id through its model and hands the result to the view.
 * The model call takes an anonymous callback. On success the list itself is forwarded, and on
 * failure only the message. Either one is dropped when getView() returns null.
 */
package com.elsalio.yiwei.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.home.bean.CollectibleBannerBean;
import com.elsalio.yiwei.ui.home.mvp.contract.CollectibleBannerContract;
import com.elsalio.yiwei.ui.home.mvp.model.CollectibleBannerModel;

import java.util.List;

/**
 * 藏品轮播图
 */
public class CollectibleBannerPresenter extends BasePresenter<CollectibleBannerContract.View> implements CollectibleBannerContract.Presenter {

    private CollectibleBannerModel model;

    public CollectibleBannerPresenter(CollectibleBannerContract.View view) {
        super(view);
        this.model = new CollectibleBannerModel();
    }

    @Override
    public void collectibleBanner(Long id) {
        model.collectibleBanner(id, new ApiCallBack<List<CollectibleBannerBean>>() {
            @Override
            protected void onSuccess(List<CollectibleBannerBean> data, String msg) {
                // The list is passed on as received, so a null or empty list reaches the view
                // unchanged.
                if (getView() != null) {
                    getView().collectibleBannerSuccess(data);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().collectibleBannerFail(msg);
                }
            }
        });
    }
}
