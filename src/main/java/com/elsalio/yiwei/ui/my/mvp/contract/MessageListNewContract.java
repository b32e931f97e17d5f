/*
 * Declares the message screen's three roles. Each Presenter method mirrors a Model method that
 * also takes an ApiCallBack, and each outcome reaches the View as a Success or a Fail call. Only
 * the list request returns data, as a MessageBean, while every action reports a message string.
 */
package com.elsalio.yiwei.ui.my.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.MessageBean;

import okhttp3.RequestBody;

/**
 * Message list plus its actions: mark all read, act on a message, mark one read and agree to join
 * an organisation. The actions take a RequestBody the caller builds.
 */
public interface MessageListNewContract {
    interface Model {
        void getMessageListNew(int page, int pageSize, ApiCallBack<MessageBean> callBack);

        /**
         * readMessage is the only action without a body. Its callback is the raw ApiCallBack type,
         * so no data type is checked for it.
         */
        void readMessage(ApiCallBack callBack);

        void performMessage(RequestBody requestBody, ApiCallBack callBack);

        void messageOneMessage(RequestBody requestBody, ApiCallBack callBack);

        void agreeJoinOrganization(RequestBody requestBody, ApiCallBack callBack);
    }

    /**
     * The View gets one Success and one Fail method for each Model call, so adding a call means
     * adding both.
     */
    interface View {
        void getMessageListNewSuccess(MessageBean data);

        void getMessageListNewFail(String msg);

        void performMessageSuccess(String msg);

        void performMessageFail(String msg);

        void messageOneMessageSuccess(String msg);

        void messageOneMessageFail(String msg);

        void readMessageSuccess(String msg);

        void readMessageFail(String msg);

        void agreeJoinOrganizationSuccess(String msg);

        void agreeJoinOrganizationFail(String msg);
    }

    interface Presenter {
        void getMessageListNew(int page, int pageSize);

        void readMessage();

        void performMessage(RequestBody requestBody);

        void messageOneMessage(RequestBody requestBody);

        void agreeJoinOrganization(RequestBody requestBody);
    }
}
