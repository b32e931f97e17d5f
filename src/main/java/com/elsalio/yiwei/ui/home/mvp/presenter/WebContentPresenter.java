/*
 * Fetches a content detail and a list of recommended exhibitions through WebContentModel. The two
 * requests are independent and each has its own pair of view callbacks, so they can be issued
 * together and their replies may arrive in either order.
 */
package com.elsalio.yiwei.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.home.bean.WebContentBean;
import com.elsalio.yiwei.ui.home.mvp.contract.WebContentContract;
import com.elsalio.yiwei.ui.home.mvp.model.WebContentModel;

public class WebContentPresenter extends BasePresenter<WebContentContract.View> implements WebContentContract.Presenter {

    private WebContentModel model;

    public WebContentPresenter(WebContentContract.View view) {
        super(view);
        model = new WebContentModel();
    }


    @Override
    public void getDetail(String classify, String courseId) {
        // Both identifiers go to the model unchanged. The parsed WebContentBean reaches the view
        // only while getView() is non-null.
        model.getDetail(classify,courseId, new ApiCallBack<WebContentBean>() {
            @Override
            protected void onSuccess(WebContentBean data, String info) {
                if (getView() != null) {
                    getView().getDetailSuccess(data);
                }
            }

            @Override
            protected void onFailure(String error) {
                if (getView() != null) {
                    getView().getDetailFail(error);
                }
            }
        });
    }

    @Override
    public void recommendedExhibition(String pageType, String courseId) {
        // This returns the same bean type as getDetail but through separate callbacks, so the view
        // can tell recommendations apart from the detail.
        model.recommendedExhibition(pageType,courseId, new ApiCallBack<WebContentBean>() {
            @Override
            protected void onSuccess(WebContentBean data, String info) {
                if (getView() != null) {
                    getView().recommendedExhibitionSuccess(data);
                }
            }

            @Override
            protected void onFailure(String error) {
                if (getView() != null) {
                    getView().recommendedExhibitionFail(error);
                }
            }
        });
    }
}
