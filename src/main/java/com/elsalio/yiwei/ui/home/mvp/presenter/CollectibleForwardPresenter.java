/*
 * Submits a forward of a collectible, given as a caller-built request body, through its model and
 * tells the view whether it worked. The callback ignores any returned data and passes only the
 * message. It skips delivery when getView() returns null.
 */
package com.elsalio.yiwei.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.home.mvp.contract.CollectibleForwardContract;
import com.elsalio.yiwei.ui.home.mvp.model.CollectibleForwardModel;

import okhttp3.RequestBody;

/**
 * 藏品转发
 */
public class CollectibleForwardPresenter extends BasePresenter<CollectibleForwardContract.View> implements CollectibleForwardContract.Presenter {

    private CollectibleForwardModel model;

    public CollectibleForwardPresenter(CollectibleForwardContract.View view) {
        super(view);
        this.model = new CollectibleForwardModel();
    }

    @Override
    public void collectibleForward(RequestBody requestBody) {
        // A new callback is made for each call, so overlapping forwards each report separately.
        model.collectibleForward(requestBody, new ApiCallBack() {
            @Override
            protected void onSuccess(Object data, String msg) {
                if (getView() != null) {
                    getView().collectibleForwardSuccess(msg);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().collectibleForwardFail(msg);
                }
            }
        });
    }
}
