/*
 * Asks its model to delete a dynamic from the find feed using a caller-built request body, then
 * passes the success or failure message to the view. Returned data is ignored, and nothing is
 * delivered when getView() returns null.
 */
package com.elsalio.yiwei.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.home.mvp.contract.FindDynamicDeleteContract;
import com.elsalio.yiwei.ui.home.mvp.model.FindDynamicDeleteModel;

import okhttp3.RequestBody;

/**
 * 发现动态删除
 */
public class FindDynamicDeletePresenter extends BasePresenter<FindDynamicDeleteContract.View> implements FindDynamicDeleteContract.Presenter {

    private FindDynamicDeleteModel model;

    public FindDynamicDeletePresenter(FindDynamicDeleteContract.View view) {
        super(view);
        this.model = new FindDynamicDeleteModel();
    }

    @Override
    public void deleteFindDynamic(RequestBody requestBody) {
        // The body is forwarded as given, so which item is deleted depends only on what the caller
        // put in it.
        model.deleteFindDynamic(requestBody, new ApiCallBack() {
            @Override
            protected void onSuccess(Object data, String msg) {
                if (getView() != null) {
                    getView().deleteFindDynamicSuccess(msg);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().deleteFindDynamicFail(msg);
                }
            }
        });
    }

}
