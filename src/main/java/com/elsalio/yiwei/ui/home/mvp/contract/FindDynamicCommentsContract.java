/*
 * Sets out the contract for a dynamic post's comments. Listing goes by dynamic id, with page
 * number and size passed as strings, and a new comment is inserted from a prepared OkHttp
 * RequestBody. The Model methods take an ApiCallBack and the Presenter mirrors them. The View gets
 * a DynamicCommentsBean or a message for listing, and a message for insertion.
 */
package com.elsalio.yiwei.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.home.bean.DynamicCommentsBean;

import okhttp3.RequestBody;

public interface FindDynamicCommentsContract {
    interface Model {
        void getListByDynamicId(String dynamicId, String pageNumber, String pageSize, ApiCallBack<DynamicCommentsBean> apiCallBack);

        /**
         * The caller builds the whole request body; this contract does not fix its fields.
         */
        void insertDynamicComments(RequestBody body, ApiCallBack apiCallBack);
    }

    interface View {
        void getListByDynamicIdSuccess(DynamicCommentsBean dynamicCommentsBean);

        void getListByDynamicIdFail(String msg);

        void insertDynamicCommentsSuccess(String msg);

        void insertDynamicCommentsFail(String msg);
    }

    interface Presenter {
        void getListByDynamicId(String dynamicId, String pageNumber, String pageSize);

        void insertDynamicComments(RequestBody body);
    }
}
