/*
 * Loads pavilion lists filtered by keyword, start time and classification, and sends follow-user
 * requests, both through ThreeDpovilionChildModel. Each request has its own success and failure
 * callbacks on the view. Results are forwarded only while getView() returns non-null.
 */
package com.elsalio.yiwei.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.home.bean.ThreedPovilionBean;
import com.elsalio.yiwei.ui.home.mvp.contract.ThreeDpovilionChildContract;
import com.elsalio.yiwei.ui.home.mvp.model.ThreeDpovilionChildModel;

public class ThreeDpovilionChildPresenter extends BasePresenter<ThreeDpovilionChildContract.View> implements ThreeDpovilionChildContract.Presenter{

    private ThreeDpovilionChildModel model;

    public ThreeDpovilionChildPresenter(ThreeDpovilionChildContract.View view) {
        super(view);
        model = new ThreeDpovilionChildModel();
    }

    @Override
    public void getPovilionList(String keyword,String startTime,String classify) {
        // The three filter strings go to the model unchanged and in this order; nothing here
        // checks them for null or empty.
        model.getPovilionList(keyword,startTime,classify, new ApiCallBack<ThreedPovilionBean>() {
            @Override
            protected void onSuccess(ThreedPovilionBean data, String info) {
                if (getView() != null) {
                    getView().getPovilionListSuccess(data);
                }
            }

            @Override
            protected void onFailure(String error) {
                if (getView() != null) {
                    getView().getPovilionListFail(error);
                }
            }
        });
    }

    @Override
    public void updataFocusUser(String userId) {
        // The response payload is untyped and ignored; only the info message reaches the view on
        // success, and only the error text on failure.
        model.updataFocusUser(userId, new ApiCallBack() {
            @Override
            protected void onSuccess(Object data, String info) {
                if (getView() != null) {
                    getView().updataFocusUserSuccess(info);
                }
            }

            @Override
            protected void onFailure(String error) {
                if (getView() != null) {
                    getView().updataFocusUserFail(error);
                }
            }
        });
    }
}
