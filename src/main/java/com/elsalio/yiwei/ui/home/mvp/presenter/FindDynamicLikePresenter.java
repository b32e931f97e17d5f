/*
 * Sends a like for one post, identified by a string id, through FindDynamicLikeModel and reports
 * the result to the view as a message string. No like count or like state is kept here, so the
 * view must update its own display from the success or failure call.
 */
package com.elsalio.yiwei.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.home.mvp.contract.FindDynamicLikeContract;
import com.elsalio.yiwei.ui.home.mvp.model.FindDynamicLikeModel;

/**
 * Description:发现动态点赞P层
 */
public class FindDynamicLikePresenter extends BasePresenter<FindDynamicLikeContract.View> implements FindDynamicLikeContract.Presenter{

    private FindDynamicLikeModel model;

    public FindDynamicLikePresenter(FindDynamicLikeContract.View view) {
        super(view);

        model = new FindDynamicLikeModel();
    }

    @Override
    public void findDynamicGiveLike(String dynamicId) {
        // The raw callback ignores any response data, so only the message reaches the view.
        model.findDynamicGiveLike(dynamicId, new ApiCallBack() {
            @Override
            protected void onSuccess(Object data, String message) {
                if (getView() != null){
                    getView().findDynamicGiveLikeSuccess(message);
                }
            }

            @Override
            protected void onFailure(String errorMsg) {
                if (getView() != null){
                    getView().findDynamicGiveLikeFail(errorMsg);
                }
            }
        });
    }
}
