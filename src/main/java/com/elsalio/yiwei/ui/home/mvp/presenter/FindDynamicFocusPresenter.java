/*
 * Loads a page of posts from followed users through FindDynamicFocusModel, then passes a
 * FindDynamicBean or the error text to the view. It returns the same bean type as the general post
 * list in FindDynamicPresenter.
 */
package com.elsalio.yiwei.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.home.bean.FindDynamicBean;
import com.elsalio.yiwei.ui.home.mvp.contract.FindDynamicFocusContract;
import com.elsalio.yiwei.ui.home.mvp.model.FindDynamicFocusModel;

/**
 * Description:发现动态的关注P层
 */
public class FindDynamicFocusPresenter extends BasePresenter<FindDynamicFocusContract.View> implements FindDynamicFocusContract.Presenter{

    private FindDynamicFocusModel model;

    public FindDynamicFocusPresenter(FindDynamicFocusContract.View view) {
        super(view);

        model = new FindDynamicFocusModel();
    }

    @Override
    public void getFocusReleaseList(String currentPage, String pageSize) {
        // The paging values arrive as strings and are forwarded as given, since the presenter
        // keeps no page counter.
        model.getFocusReleaseList(currentPage, pageSize, new ApiCallBack<FindDynamicBean>() {
            @Override
            protected void onSuccess(FindDynamicBean findDynamicBean, String message) {
                if (getView() != null){
                    getView().getFocusReleaseListSuccess(findDynamicBean);
                }
            }

            @Override
            protected void onFailure(String errorMsg) {
                if (getView() != null){
                    // Without the view check, a late failure would call a method on null and
                    // throw.
                    getView().getFocusReleaseListFail(errorMsg);
                }
            }
        });
    }
}
