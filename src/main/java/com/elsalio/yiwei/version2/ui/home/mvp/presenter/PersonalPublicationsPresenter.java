/*
 * Requests a user's publications from PersonalPublicationsModel and forwards the outcome to the
 * view. getPublicationsList passes the user id with a callback. The callback sends the List of
 * PublicationsBean to getPublicationsListSuccess, or sends the error message to
 * getPublicationsListFail.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.PublicationsBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.PersonalPublicationsContract;
import com.elsalio.yiwei.version2.ui.home.mvp.model.PersonalPublicationsModel;

import java.util.List;

public class PersonalPublicationsPresenter extends BasePresenter<PersonalPublicationsContract.View> implements PersonalPublicationsContract.Presenter {
    /**
     * Each presenter builds its own model, and that model serves every call this presenter makes.
     */
    private PersonalPublicationsModel model = new PersonalPublicationsModel();

    public PersonalPublicationsPresenter(PersonalPublicationsContract.View view) {
        super(view);
    }

    @Override
    public void getPublicationsList(String userid) {
        // The user id is passed through untouched.
        model.getPublicationsList(userid, new ApiCallBack<List<PublicationsBean>>() {
            @Override
            protected void onSuccess(List<PublicationsBean> bean, String msg) {
                // The list is handed over exactly as the callback received it. If getView() is
                // null, nothing is delivered.
                if (getView() != null) {
                    getView().getPublicationsListSuccess(bean);
                }
            }

            @Override
            protected void onFailure(String msg) {
                // Failure carries only a message string to the view.
                if (getView() != null) {
                    getView().getPublicationsListFail(msg);
                }
            }
        });
    }
}
