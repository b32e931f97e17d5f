/*
 * Forwards a profile edit to PerfectInfomationModel and reports back to the view with
 * setUserModifySuccess or setUserModifyFail, both carrying only a message string.
 */
package com.elsalio.yiwei.ui.login.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.login.mvp.contract.PerfectInfomationContract;
import com.elsalio.yiwei.ui.login.mvp.model.PerfectInfomationModel;

public class PerfectInfomationPresenter extends BasePresenter<PerfectInfomationContract.View> implements PerfectInfomationContract.Presenter {
    private PerfectInfomationModel model;

    public PerfectInfomationPresenter(PerfectInfomationContract.View view) {
        super(view);

        model = new PerfectInfomationModel();


    }

    @Override
    public void SetUserModify(String headPortrait, String nickName, String countries, String provinces, String city, String webAddress, String type, String label) {

        // A raw ApiCallBack is used, so the success data arrives as an Object and is ignored. The
        // view receives mMessage instead of any returned profile.
        model.SetUserModify(headPortrait, nickName, countries, provinces, city, webAddress, type, label, new ApiCallBack() {
            @Override
            protected void onSuccess(Object data, String mMessage) {

                // The view is looked up again at reply time and skipped if getView() is null.
                if (getView() != null){
                    getView().setUserModifySuccess(mMessage);
                }

            }

            @Override
            protected void onFailure(String mMessage) {
                if (getView() != null){
                    getView().setUserModifyFail(mMessage);
                }
            }
        });


    }
}
