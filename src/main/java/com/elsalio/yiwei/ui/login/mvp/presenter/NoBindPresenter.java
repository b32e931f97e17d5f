/*
 * Passes a caller-built request body to NoBindModel and reports the result to the view. Success
 * calls wechatbindloginSuccess with the LoginBean, and failure calls wechatbindloginFail with the
 * message. The model is created once per presenter.
 */
package com.elsalio.yiwei.ui.login.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.login.bean.LoginBean;
import com.elsalio.yiwei.ui.login.mvp.contract.NoBindContract;
import com.elsalio.yiwei.ui.login.mvp.model.NoBindModel;

import okhttp3.RequestBody;

public class NoBindPresenter extends BasePresenter<NoBindContract.View> implements NoBindContract.Presenter{

    private NoBindModel model;

    public NoBindPresenter(NoBindContract.View view) {
        super(view);

        model = new NoBindModel();

    }

    @Override
    public void wechatbindlogin(RequestBody body) {

        model.wechatbindlogin(body, new ApiCallBack<LoginBean>() {
            @Override
            protected void onSuccess(LoginBean data, String mMessage) {
                // Both callbacks re-check getView() because they run after the request completes,
                // when getView() may return null.
                if (getView() != null) {
                    getView().wechatbindloginSuccess(data);
                }
            }

            @Override
            protected void onFailure(String mMessage) {

                if (getView() != null){
                    getView().wechatbindloginFail(mMessage);
                }

            }
        });

    }
}
