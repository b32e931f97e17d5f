/*
 * Loads a user's research entries through PersonalResearchModel and reports them to the view.
 * getResearchList sends the user id and a callback. The callback delivers a List of
 * PersonalResearchBean on success, or a message on failure, each to its own view method.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.PersonalResearchBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.PersonalResearchContract;
import com.elsalio.yiwei.version2.ui.home.mvp.model.PersonalResearchModel;

import java.util.List;

public class PersonalResearchPresenter extends BasePresenter<PersonalResearchContract.View> implements PersonalResearchContract.Presenter {
    /**
     * The model is created once for each presenter and shared by all its requests.
     */
    private PersonalResearchModel model = new PersonalResearchModel();

    public PersonalResearchPresenter(PersonalResearchContract.View view) {
        super(view);
    }

    @Override
    public void getResearchList(String userid) {
        // The user id is forwarded unchanged, and no local filtering is applied.
        model.getResearchList(userid, new ApiCallBack<List<PersonalResearchBean>>() {
            @Override
            protected void onSuccess(List<PersonalResearchBean> bean, String msg) {
                // A null view causes both success and failure results to be dropped.
                if (getView() != null) {
                    getView().getResearchListSuccess(bean);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().getResearchListFail(msg);
                }
            }
        });
    }
}
