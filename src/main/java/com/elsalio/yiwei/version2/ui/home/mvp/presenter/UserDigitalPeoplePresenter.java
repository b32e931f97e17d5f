/*
 * Fetches the user digital-people data, taking no parameters, and delivers it to the bound view.
 * The model's success and failure callbacks are routed to matching view methods.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.UserDigitalPeopleBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.UserDigitalPeopleContract;
import com.elsalio.yiwei.version2.ui.home.mvp.model.UserDigitalPeopleModel;

public class UserDigitalPeoplePresenter extends BasePresenter<UserDigitalPeopleContract.View>
        implements UserDigitalPeopleContract.Presenter {

    private UserDigitalPeopleModel model;

    public UserDigitalPeoplePresenter(UserDigitalPeopleContract.View view) {
        super(view);
        // Creating the model in the constructor means the presenter can make requests as soon as
        // it is built with its view.
        model = new UserDigitalPeopleModel();
    }

    @Override
    public void getUserDigitalPeople() {
        model.getUserDigitalPeople(new ApiCallBack<UserDigitalPeopleBean>(){
            @Override
            protected void onSuccess(UserDigitalPeopleBean bean, String msg) {
                if (getView() != null) {
                    getView().getUserDigitalPeopleSuccess(bean);
                }
            }

            @Override
            protected void onFailure(String msg) {
                // On failure only the message string is passed on, so the view cannot tell failure
                // causes apart beyond that text.
                if (getView() != null) {
                    getView().getUserDigitalPeopleFail(msg);
                }
            }
        });
    }
}
