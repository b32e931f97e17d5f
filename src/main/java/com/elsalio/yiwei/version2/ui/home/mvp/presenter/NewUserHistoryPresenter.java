/*
 * Loads a user's history list through NewUserHistoryModel. It passes either a List of
 * NewUserHistoryBean or the failure description to the bound NewUserHistoryContract.View.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.NewUserHistoryBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.NewUserHistoryContract;
import com.elsalio.yiwei.version2.ui.home.mvp.model.NewUserHistoryModel;

import java.util.List;

public class NewUserHistoryPresenter extends BasePresenter<NewUserHistoryContract.View> implements NewUserHistoryContract.Presenter {

    private NewUserHistoryModel model = new NewUserHistoryModel();

    public NewUserHistoryPresenter(NewUserHistoryContract.View view) {
        super(view);
    }

    @Override
    public void getUserHistoryList(String userId) {
        // The callback is typed as a list, so the result is delivered as a List rather than a
        // wrapper bean; the userId string is passed through unchecked.
        model.getUserHistoryList(userId, new ApiCallBack<List<NewUserHistoryBean>>() {
            @Override
            protected void onSuccess(List<NewUserHistoryBean> newUserHistoryBean, String message) {
                // The null check skips delivery when getView() returns null.
                if (getView() != null) {
                    getView().getUserHistoryListSuccess(newUserHistoryBean);
                }
            }

            @Override
            protected void onFailure(String desc) {
                if (getView() != null) {
                    getView().getUserHistoryListFail(desc);
                }
            }
        });
    }
}
