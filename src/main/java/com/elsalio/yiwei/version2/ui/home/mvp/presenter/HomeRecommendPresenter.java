/*
 * Requests a page of home recommendations through HomeRecommendModel and reports the
 * HomeRecommendBean or the failure description to the bound HomeRecommendContract.View.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.HomeRecommendBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.HomeRecommendContract;
import com.elsalio.yiwei.version2.ui.home.mvp.model.HomeRecommendModel;

public class HomeRecommendPresenter extends BasePresenter<HomeRecommendContract.View> implements HomeRecommendContract.Presenter {
    private HomeRecommendModel model = new HomeRecommendModel();

    public HomeRecommendPresenter(HomeRecommendContract.View view) {
        super(view);
    }

    @Override
    public void getRecommend(int pageNum, int pageSize) {
        // pageNum and pageSize are primitives passed through unchecked, so the model receives
        // whatever values the caller gives, including zero or negative ones.
        model.getRecommend(pageNum, pageSize, new ApiCallBack<HomeRecommendBean>() {
            @Override
            protected void onSuccess(HomeRecommendBean homeRecommendBean, String msg) {
                if (getView() != null) {
                    getView().getRecommendSuccess(homeRecommendBean);
                }
            }

            @Override
            protected void onFailure(String desc) {
                if (getView() != null) {
                    getView().getRecommendFail(desc);
                }
            }
        });
    }
}
