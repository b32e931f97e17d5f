/*
 * Fetches new user info through NewUserInfoModel. Success hands the NewUserInfoBean to the bound
 * NewUserInfoContract.View, while failure shows the description as a toast instead of calling the
 * view.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.presenter;

import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.util.ToastUtil;
import com.elsalio.yiwei.version2.ui.home.bean.NewUserInfoBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.NewUserInfoContract;
import com.elsalio.yiwei.version2.ui.home.mvp.model.NewUserInfoModel;

public class NewUserInfoPresenter extends BasePresenter<NewUserInfoContract.View> implements NewUserInfoContract.Presenter {

    private NewUserInfoModel model = new NewUserInfoModel();

    public NewUserInfoPresenter(NewUserInfoContract.View view) {
        super(view);
    }

    @Override
    public void getNewUserInfo() {
        // No arguments are sent from here.
        model.getNewUserInfo(new ApiCallBack<NewUserInfoBean>() {
            @Override
            protected void onSuccess(NewUserInfoBean newUserInfoBean, String message) {
                if (getView() != null) {
                    getView().getNewUserInfoSuccess(newUserInfoBean);
                }
            }

            @Override
            protected void onFailure(String desc) {
                if (getView() != null) {
                    // The toast uses the application context from MyApplication rather than the
                    // view, yet it still runs only when getView() is non-null; the view receives
                    // no failure callback.
                    ToastUtil.show(MyApplication.getContext(), desc);
                }
            }
        });
    }
}
