/*
 * Backs a screen that loads an open page section and the user's info. It uses two models:
 * MyFragmentModel for the page and RegisterModel for the user info. Page results go to the view
 * either way. For user info, the view gets data on success and is told to log out when the failure
 * is a MyAPILoginException.
 */
package com.elsalio.yiwei.ui.my.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.MyAPILoginException;
import com.elsalio.yiwei.ui.login.bean.UserInfoBean;
import com.elsalio.yiwei.ui.login.mvp.model.RegisterModel;
import com.elsalio.yiwei.ui.my.bean.OpenPageBean;
import com.elsalio.yiwei.ui.my.mvp.contract.MyFragmentContract;
import com.elsalio.yiwei.ui.my.mvp.model.MyFragmentModel;

public class MyFragmentPresenter extends BasePresenter<MyFragmentContract.View> implements MyFragmentContract.Presenter {
    private MyFragmentModel model = new MyFragmentModel();
    /**
     * The RegisterModel comes from the login package and is only used here to load the user info.
     */
    private RegisterModel registerModel = new RegisterModel();

    public MyFragmentPresenter(MyFragmentContract.View view) {
        super(view);
    }

    /**
     * section is forwarded unchanged. The parsed OpenPageBean goes to getOpenpagerSuccesss, and
     * the error text goes to getOpenPagerFail.
     */
    @Override
    public void getOpenPager(String section) {
        model.getOpenPager(section, new ApiCallBack<OpenPageBean>() {
            @Override
            protected void onSuccess(OpenPageBean data, String tipsMsg) {
                if (getView() != null) {
                    getView().getOpenpagerSuccesss(data);
                }
            }

            @Override
            protected void onFailure(String errorMessage) {
                if (getView() != null) {
                    getView().getOpenPagerFail(errorMessage);
                }

            }
        });
    }

    /**
     * On success, the view gets the UserInfoBean. The failure path that matters here is the
     * Throwable override below, not the string one.
     */
    @Override
    public void getUserInfo() {
        registerModel.getUserInfo(new ApiCallBack<UserInfoBean>() {
            @Override
            protected void onSuccess(UserInfoBean data, String tipsMsg) {

                if (getView() != null) {
                    getView().getUserInfoSuceesess(data);
                }
            }

            @Override
            protected void onFailure(String errorMessage) {


            }
            // This override sees the raw Throwable, so it can tell a login exception apart from
            // other errors.
            @Override
            public void onFailure(Throwable throwable) {
                // super.onFailure runs first, so the base callback's own handling happens before
                // the logout check.
                super.onFailure(throwable);
                // Logout only happens when a view is attached and the error is a
                // MyAPILoginException. Every other throwable leaves the view as it is.
                if (throwable instanceof MyAPILoginException && getView() != null){
                    getView().logOut();
                }

            }
        });
    }
}
