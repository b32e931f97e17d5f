/*
 * Loads the details of one post by its numeric id through FindDynamicDetailsModel. It then passes
 * the DynamicDetailsBean or the error message to the view. Each result is dropped if getView()
 * returns null when it arrives.
 */
package com.elsalio.yiwei.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.home.bean.DynamicDetailsBean;
import com.elsalio.yiwei.ui.home.mvp.contract.FindDynamicDetailsContract;
import com.elsalio.yiwei.ui.home.mvp.model.FindDynamicDetailsModel;

/**
 * Description:发现动态详情的P层
 */
public class FindDynamicDetailsPresenter extends BasePresenter<FindDynamicDetailsContract.View> implements FindDynamicDetailsContract.Presenter{

    private FindDynamicDetailsModel model;

    public FindDynamicDetailsPresenter(FindDynamicDetailsContract.View view) {
        super(view);

        model = new FindDynamicDetailsModel();
    }

    @Override
    public void findDynamicDetails(int dynamicId) {
        // The int id goes to the model as is; zero or negative values are not checked here.
        model.findDynamicDetails(dynamicId, new ApiCallBack<DynamicDetailsBean>() {
            @Override
            protected void onSuccess(DynamicDetailsBean dynamicDetailsBean, String message) {
                if (getView() != null){
                    getView().findDynamicDetailsSuccess(dynamicDetailsBean);
                }
            }

            @Override
            protected void onFailure(String errorMsg) {
                if (getView() != null){
                    getView().findDynamicDetailsFail(errorMsg);
                }
            }
        });
    }
}
