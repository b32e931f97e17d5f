/*
 * Fetches banner entries of a given type through BannerModel and passes the outcome to the
 * attached view, either the BannerBean list or the error text, each to its own view method.
 */
package com.elsalio.yiwei.ui.work.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.work.bean.BannerBean;
import com.elsalio.yiwei.ui.work.mvp.contract.BannerContract;
import com.elsalio.yiwei.ui.work.mvp.model.BannerModel;

import java.util.List;

public class BannerPresenter extends BasePresenter<BannerContract.View> implements BannerContract.Presenter {

    private BannerModel model = new BannerModel();

    public BannerPresenter(BannerContract.View view) {
        super(view);
    }

    @Override
    public void getBanner(int type) {
        model.getBanner(type, new ApiCallBack<List<BannerBean>>() {
            @Override
            protected void onSuccess(List<BannerBean> bannerList, String message) {
                // The view is fetched again when the callback runs and skipped when getView()
                // returns null, so a result that arrives with no view attached is dropped.
                if (getView() != null) {
                    getView().getBannerSuccess(bannerList);
                }
            }

            @Override
            protected void onFailure(String errorMsg) {
                if (getView() != null) {
                    getView().getBannerFail(errorMsg);
                }
            }
        });
    }

}
