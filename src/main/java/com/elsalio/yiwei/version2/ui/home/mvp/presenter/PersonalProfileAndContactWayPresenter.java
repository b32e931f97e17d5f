/*
 * Fetches a user's profile and contact details through PersonalProfileAndContactWayModel and
 * reports the outcome to the view. getPersonalProfileAndContact passes the user id and a callback
 * to the model. On success the callback delivers one PersonalProfileAndContactBean to the view; on
 * failure it delivers only the message string.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.PersonalProfileAndContactBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.PersonalProfileAndContactWayContract;
import com.elsalio.yiwei.version2.ui.home.mvp.model.PersonalProfileAndContactWayModel;

public class PersonalProfileAndContactWayPresenter extends BasePresenter<PersonalProfileAndContactWayContract.View> implements PersonalProfileAndContactWayContract.Presenter {
    /**
     * The presenter creates and owns one model instance and reuses it for each request.
     */
    private PersonalProfileAndContactWayModel model = new PersonalProfileAndContactWayModel();

    public PersonalProfileAndContactWayPresenter(PersonalProfileAndContactWayContract.View view) {
        super(view);
    }

    @Override
    public void getPersonalProfileAndContact(String userid) {
        // The id goes to the model unchanged, so the presenter applies no validation.
        model.getPersonalProfileAndContact(userid, new ApiCallBack<PersonalProfileAndContactBean>() {
            @Override
            protected void onSuccess(PersonalProfileAndContactBean bean, String msg) {
                // The null check on the view means a response that arrives with no view attached
                // is discarded rather than delivered.
                if (getView() != null) {
                    getView().getPersonalProfileAndContactSuccess(bean);
                }
            }

            @Override
            protected void onFailure(String msg) {
                // On failure the view gets the message text and no bean.
                if (getView() != null) {
                    getView().getPersonalProfileAndContactFail(msg);
                }
            }
        });
    }
}
