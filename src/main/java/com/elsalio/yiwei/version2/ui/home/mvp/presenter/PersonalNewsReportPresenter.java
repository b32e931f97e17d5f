/*
 * Loads a user's news-report entries and passes the result to the view. getNewsReportList hands
 * the user id to PersonalNewsReportModel along with a callback. The callback sends a list of
 * PersonalResearchBean to getNewsReportListSuccess, or sends the failure message to
 * getNewsReportListFail.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.PersonalResearchBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.PersonalNewsReportContract;
import com.elsalio.yiwei.version2.ui.home.mvp.model.PersonalNewsReportModel;

import java.util.List;

public class PersonalNewsReportPresenter extends BasePresenter<PersonalNewsReportContract.View> implements PersonalNewsReportContract.Presenter {
    /**
     * The model is created with the presenter, and every request from this instance goes through
     * it.
     */
    private PersonalNewsReportModel model = new PersonalNewsReportModel();

    public PersonalNewsReportPresenter(PersonalNewsReportContract.View view) {
        super(view);
    }

    @Override
    public void getNewsReportList(String userid) {
        // The user id is forwarded as given; the presenter does not check it for null or empty.
        model.getNewsReportList(userid, new ApiCallBack<List<PersonalResearchBean>>() {
            @Override
            protected void onSuccess(List<PersonalResearchBean> bean, String msg) {
                // If getView() returns null when the callback runs, the result is silently
                // dropped.
                if (getView() != null) {
                    getView().getNewsReportListSuccess(bean);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().getNewsReportListFail(msg);
                }
            }
        });
    }
}
