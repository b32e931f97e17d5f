/*
 * Fetches the account records through MyAccountModel and passes them to the view. The callback is
 * typed to a List of MyAccountBean. Success hands that list to ongetAccountSuccess, and failure
 * hands the error text to ongetAccountFail.
 */
package com.elsalio.yiwei.ui.my.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.MyAccountBean;
import com.elsalio.yiwei.ui.my.mvp.contract.MyAccountContract;
import com.elsalio.yiwei.ui.my.mvp.model.MyAccountModel;

import java.util.List;

public class MyAccountPresenter extends BasePresenter<MyAccountContract.View> implements MyAccountContract.Presenter {
    private MyAccountModel model = new MyAccountModel();

    public MyAccountPresenter(MyAccountContract.View view) {
        super(view);
    }

    /**
     * The method takes no arguments, so which account is loaded is decided inside the model.
     */
    @Override
    public void getAccount() {
        model.getAccount(new ApiCallBack<List<MyAccountBean>>() {
            @Override
            protected void onSuccess(List<MyAccountBean> data, String tipsMsg) {
                // The list goes to the view as received. This presenter does no filtering or null
                // handling on it.
                if (getView() != null) {
                    getView().ongetAccountSuccess(data);
                }
            }

            @Override
            protected void onFailure(String errorMessage) {
                if (getView() != null) {
                    getView().ongetAccountFail(errorMessage);
                }
            }
        });
    }
}
