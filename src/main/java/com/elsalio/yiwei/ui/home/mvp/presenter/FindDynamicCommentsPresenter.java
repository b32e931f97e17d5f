/*
 * Handles comments on a post's detail page through FindDynamicCommentsModel. One call pages
 * through the comments of a single post, and the other submits a new comment. The listing returns
 * a DynamicCommentsBean to the view, while a submission returns only the server message. The list
 * is not reloaded after an insert, so the view must call getListByDynamicId again to show the new
 * comment.
 */
package com.elsalio.yiwei.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.home.bean.DynamicCommentsBean;
import com.elsalio.yiwei.ui.home.mvp.contract.FindDynamicCommentsContract;
import com.elsalio.yiwei.ui.home.mvp.model.FindDynamicCommentsModel;

import okhttp3.RequestBody;

/**
 * Description:发现动态详情页——评论
 */
public class FindDynamicCommentsPresenter extends BasePresenter<FindDynamicCommentsContract.View> implements FindDynamicCommentsContract.Presenter{

    private FindDynamicCommentsModel model;

    public FindDynamicCommentsPresenter(FindDynamicCommentsContract.View view) {
        super(view);

        model = new FindDynamicCommentsModel();
    }

    @Override
    public void getListByDynamicId(String dynamicId, String currentPage, String pageSize) {
        // The post id, page number and page size stay as strings and are forwarded unchanged.
        model.getListByDynamicId(dynamicId, currentPage, pageSize, new ApiCallBack<DynamicCommentsBean>() {
            @Override
            protected void onSuccess(DynamicCommentsBean dynamicCommentsBean, String message) {
                if (getView() != null){
                    getView().getListByDynamicIdSuccess(dynamicCommentsBean);
                }
            }

            @Override
            protected void onFailure(String errorMsg) {
                if (getView() != null){
                    getView().getListByDynamicIdFail(errorMsg);
                }
            }
        });

    }

    @Override
    public void insertDynamicComments(RequestBody request) {
        // The caller builds the RequestBody, and it is passed through here without being read or
        // changed.
        model.insertDynamicComments(request, new ApiCallBack() {
            @Override
            protected void onSuccess(Object data, String message) {
                if (getView() != null){
                    getView().insertDynamicCommentsSuccess(message);
                }
            }

            @Override
            protected void onFailure(String errorMsg) {
                if (getView() != null){
                    // The null check drops the failure when no view is present rather than
                    // throwing.
                    getView().insertDynamicCommentsFail(errorMsg);
                }
            }
        });
    }
}
