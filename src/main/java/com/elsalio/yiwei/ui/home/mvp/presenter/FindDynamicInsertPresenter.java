/*
 * Publishes a new post by passing a prepared RequestBody to FindDynamicInsertModel and reporting
 * the outcome to the view. Success carries only the server message, because the raw ApiCallBack
 * provides no typed result.
 */
package com.elsalio.yiwei.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.home.mvp.contract.FindDynamicInsertContract;
import com.elsalio.yiwei.ui.home.mvp.model.FindDynamicInsertModel;

import okhttp3.RequestBody;

/**
 * Description:发现动态发布页P层
 */
public class FindDynamicInsertPresenter extends BasePresenter<FindDynamicInsertContract.View> implements FindDynamicInsertContract.Presenter{

    private FindDynamicInsertModel model;

    public FindDynamicInsertPresenter(FindDynamicInsertContract.View view) {
        super(view);

        model = new FindDynamicInsertModel();
    }

    @Override
    public void findDynamicInsert(RequestBody request) {
        // The request body is not inspected here, so the caller must already have set its fields.
        model.findDynamicInsert(request, new ApiCallBack() {
            @Override
            protected void onSuccess(Object data, String message) {
                if (getView() != null){
                    getView().findDynamicInsertSuccess(message);
                }
            }

            @Override
            protected void onFailure(String errorMsg) {
                // When getView() returns null, the failure is dropped without any notice.
                if (getView() != null){
                    getView().findDynamicInsertFail(errorMsg);
                }
            }
        });
    }
}
