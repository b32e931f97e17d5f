/*
 * Loads the personal introduction for the given userId and hands the result to the bound view. A
 * model owned by the presenter makes the request, and a callback splits success from failure.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.UserOpenPersonalIntroductionBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.UserOpenPersonalIntroductionContract;
import com.elsalio.yiwei.version2.ui.home.mvp.model.UserOpenPersonalIntroductionModel;

public class UserOpenPersonalIntroductionPresenter extends BasePresenter<UserOpenPersonalIntroductionContract.View>
        implements UserOpenPersonalIntroductionContract.Presenter {

    private UserOpenPersonalIntroductionModel model;

    public UserOpenPersonalIntroductionPresenter(UserOpenPersonalIntroductionContract.View view) {
        super(view);
        model = new UserOpenPersonalIntroductionModel();
    }

    /**
     * userId is a String and is forwarded unchanged. An empty or null id is not rejected here, so
     * the model's handling of it decides the outcome.
     */
    @Override
    public void getUserOpenPersonalIntroduction(String userId) {
        model.getUserOpenPersonalIntroduction(userId, new ApiCallBack<UserOpenPersonalIntroductionBean>(){
            @Override
            protected void onSuccess(UserOpenPersonalIntroductionBean bean, String msg) {
                if (getView() != null) {
                    getView().getUserOpenPersonalIntroductionSuccess(bean);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    // Failure passes only the message text to the view.
                    getView().getUserOpenPersonalIntroductionFail(msg);
                }
            }
        });
    }
}
