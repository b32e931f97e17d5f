/*
 * Loads the award list for a user id through PersonalAwardModel. It passes the List of
 * PersonalAwardBean or the failure description to the bound PersonalAwardContract.View.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.PersonalAwardBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.PersonalAwardContract;
import com.elsalio.yiwei.version2.ui.home.mvp.model.PersonalAwardModel;

import java.util.List;

public class PersonalAwardPresenter extends BasePresenter<PersonalAwardContract.View> implements PersonalAwardContract.Presenter {

    private PersonalAwardModel model = new PersonalAwardModel();

    public PersonalAwardPresenter(PersonalAwardContract.View view) {
        super(view);
    }

    @Override
    public void getAwardList(String userId) {
        // A new callback is built on each call and the presenter keeps no other state, so repeated
        // calls run independently.
        model.getAwardList(userId, new ApiCallBack<List<PersonalAwardBean>>() {
            @Override
            protected void onSuccess(List<PersonalAwardBean> personalAwardBeans, String message) {
                if (getView() != null) {
                    getView().getAwardListSuccess(personalAwardBeans);
                }
            }

            @Override
            protected void onFailure(String desc) {
                // The failure text goes to getAwardListFail unchanged, and it is dropped when
                // getView() returns null.
                if (getView() != null) {
                    getView().getAwardListFail(desc);
                }
            }
        });
    }
}
