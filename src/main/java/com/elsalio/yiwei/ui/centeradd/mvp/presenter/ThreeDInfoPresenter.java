/*
 * Presenter for the 3D info screen that relays three requests to a ThreeDInfoModel: saving info,
 * publishing a painting and releasing an art show's state. It reports each outcome back to the
 * View. With the raw ApiCallBack, the payload t is ignored and only the message string reaches the
 * View. Each delivery is skipped when getView() returns null.
 */
package com.elsalio.yiwei.ui.centeradd.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.centeradd.mvp.contract.ThreeDInfoContract;
import com.elsalio.yiwei.ui.centeradd.mvp.model.ThreeDInfoModel;

import okhttp3.RequestBody;

public class ThreeDInfoPresenter extends BasePresenter<ThreeDInfoContract.View> implements ThreeDInfoContract.Presenter {

    private ThreeDInfoModel model;

    public ThreeDInfoPresenter(ThreeDInfoContract.View view) {
        super(view);
        // The model is created once and shared by all three requests.
        model = new ThreeDInfoModel();
    }

    @Override
    public void putInfo(RequestBody params) {
        model.putInfo(params,new ApiCallBack() {
            @Override
            protected void onSuccess(Object t, String msg) {
                if(getView() != null)
                    getView().putInfoSuccess(msg);
            }

            @Override
            protected void onFailure(String msg) {
                if(getView() != null)
                    getView().putInfoFail(msg);
            }
        });
    }

    @Override
    public void publishPaint(String id) {
        model.publishPaint(id, new ApiCallBack() {
            @Override
            protected void onSuccess(Object t, String msg) {
                if(getView() != null)
                    getView().publishPaintingSuccesss(msg);
            }

            @Override
            protected void onFailure(String msg) {
                if(getView() != null)
                    getView().publishPaintingFail(msg);
            }
        });
    }

    @Override
    public void releaseArtShowState(RequestBody params) {
        model.releaseArtShowState(params, new ApiCallBack() {
            @Override
            protected void onSuccess(Object t, String msg) {
                // The success and fail methods for releasing a show are default no-ops in the
                // contract, so a View that does not override them discards the outcome without any
                // error.
                if(getView() != null)
                    getView().releaseArtShowStateSuccess(msg);
            }

            @Override
            protected void onFailure(String msg) {
                if(getView() != null)
                    getView().releaseArtShowStateFail(msg);
            }
        });
    }
}
