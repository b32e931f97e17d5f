/*
 * Drives the message screen by fetching a paged MessageBean list and sending four follow-up
 * actions (read, perform, one-message and join-organization) through MessageListNewModel. Each
 * method wraps one model call in an ApiCallBack whose success and failure branches call a matching
 * pair of view methods. Only the list call returns typed data; the other four pass back just the
 * server message. The presenter keeps no state beyond the model, so from its side the calls can be
 * made in any order.
 */
package com.elsalio.yiwei.ui.my.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.MessageBean;
import com.elsalio.yiwei.ui.my.mvp.contract.MessageListNewContract;
import com.elsalio.yiwei.ui.my.mvp.model.MessageListNewModel;

import okhttp3.RequestBody;

public class MessageListNewPresenter extends BasePresenter<MessageListNewContract.View> implements MessageListNewContract.Presenter {

    private MessageListNewModel model;

    public MessageListNewPresenter(MessageListNewContract.View view) {
       super(view);
       model = new MessageListNewModel();
    }

    @Override
    public void getMessageListNew(int page,int page_size) {
        // Page numbers travel to the model unchanged, and on success the view receives the whole
        // MessageBean.
        model.getMessageListNew(page, page_size, new ApiCallBack<MessageBean>() {
            @Override
            protected void onSuccess(MessageBean data, String msg) {
                if(getView() != null)getView().getMessageListNewSuccess(data);
            }

            @Override
            protected void onFailure(String msg) {
                if(getView() != null)getView().getMessageListNewFail(msg);
            }
        });
    }

    @Override
    public void readMessage() {
        // Takes no body, unlike the three RequestBody actions that follow.
        model.readMessage(new ApiCallBack() {
            @Override
            protected void onSuccess(Object data, String msg) {
                if(getView() != null)getView().readMessageSuccess(msg);
            }

            @Override
            protected void onFailure(String msg) {
                if(getView() != null)getView().readMessageFail(msg);
            }
        });
    }

    @Override
    public void performMessage(RequestBody msg_form) {
        // msg_form is an okhttp3 RequestBody built by the caller; the presenter neither reads nor
        // alters it, so the caller decides its fields and encoding.
        model.performMessage(msg_form, new ApiCallBack() {
            @Override
            protected void onSuccess(Object data, String msg) {
                if(getView() != null)getView().performMessageSuccess(msg);
            }

            @Override
            protected void onFailure(String msg) {
                if(getView() != null)getView().performMessageFail(msg);
            }
        });
    }

    @Override
    public void messageOneMessage(RequestBody msg_form) {
        model.messageOneMessage(msg_form, new ApiCallBack() {
            @Override
            protected void onSuccess(Object data, String msg) {
                if(getView() != null)getView().messageOneMessageSuccess(msg);
            }

            @Override
            protected void onFailure(String msg) {
                if(getView() != null)getView().messageOneMessageFail(msg);
            }
        });
    }

    @Override
    public void agreeJoinOrganization(RequestBody msg_form) {
        // Follows the same flow as performMessage, but success and failure go to the
        // agreeJoinOrganization view methods.
        model.agreeJoinOrganization(msg_form, new ApiCallBack() {
            @Override
            protected void onSuccess(Object data, String msg) {
                if(getView() != null)getView().agreeJoinOrganizationSuccess(msg);
            }

            @Override
            protected void onFailure(String msg) {
                if(getView() != null)getView().agreeJoinOrganizationFail(msg);
            }
        });
    }
}
