/*
 * Loads one page of the general post list through FindDynamicModel, then gives the FindDynamicBean
 * or the error message to the view. It has the same shape as FindDynamicFocusPresenter apart from
 * the model and endpoint, and it likewise keeps no paging state.
 */
package com.elsalio.yiwei.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.home.bean.FindDynamicBean;
import com.elsalio.yiwei.ui.home.mvp.contract.FindDynamicContract;
import com.elsalio.yiwei.ui.home.mvp.model.FindDynamicModel;

public class FindDynamicPresenter extends BasePresenter<FindDynamicContract.View> implements FindDynamicContract.Presenter {

    private FindDynamicModel model;

    public FindDynamicPresenter(FindDynamicContract.View view) {
        super(view);

        model = new FindDynamicModel();
    }

    @Override
    public void getReleaseList(String currentPage, String pageSize) {
        // currentPage and pageSize are strings passed straight through, so the caller handles any
        // number formatting.
        model.getReleaseList(currentPage, pageSize, new ApiCallBack<FindDynamicBean>() {
            @Override
            protected void onSuccess(FindDynamicBean findDynamicBean, String message) {
                if (getView() != null){
                    getView().getReleaseListSuccess(findDynamicBean);
                }
            }

            @Override
            protected void onFailure(String errorMsg) {
                // Without this check, a null view would throw a NullPointerException here.
                if (getView() != null){
                    getView().getReleaseListFail(errorMsg);
                }
            }
        });
    }

}
