/*
 * Loads a user's treatise entries through PersonalTreatiseModel and reports them to the view.
 * getTreatiseList passes the user id with a callback. The items arrive as PersonalResearchBean,
 * the same element type the research and news-report presenters receive, and go to
 * getTreatiseListSuccess. A failure message goes to getTreatiseListFail.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.PersonalResearchBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.PersonalTreatiseContract;
import com.elsalio.yiwei.version2.ui.home.mvp.model.PersonalTreatiseModel;

import java.util.List;

public class PersonalTreatisePresenter extends BasePresenter<PersonalTreatiseContract.View> implements PersonalTreatiseContract.Presenter {
    /**
     * The presenter owns this model for its lifetime.
     */
    private PersonalTreatiseModel model = new PersonalTreatiseModel();

    public PersonalTreatisePresenter(PersonalTreatiseContract.View view) {
        super(view);
    }

    @Override
    public void getTreatiseList(String userid) {
        // The id is handed over without checks.
        model.getTreatiseList(userid, new ApiCallBack<List<PersonalResearchBean>>() {
            @Override
            protected void onSuccess(List<PersonalResearchBean> bean, String msg) {
                // Delivery is skipped when the view reference is null.
                if (getView() != null) {
                    getView().getTreatiseListSuccess(bean);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().getTreatiseListFail(msg);
                }
            }
        });
    }
}
