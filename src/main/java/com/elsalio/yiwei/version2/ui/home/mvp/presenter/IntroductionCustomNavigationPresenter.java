/*
 * Loads the custom navigation list for a theme via IntroductionCustomNavigationModel and forwards
 * the result to the bound IntroductionCustomNavigationContract.View. Success delivers the
 * IntroductionCustomNavigationBean and failure delivers the description text. Both paths are
 * skipped when getView() returns null.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.IntroductionCustomNavigationBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.IntroductionCustomNavigationContract;
import com.elsalio.yiwei.version2.ui.home.mvp.model.IntroductionCustomNavigationModel;

public class IntroductionCustomNavigationPresenter extends BasePresenter<IntroductionCustomNavigationContract.View> implements IntroductionCustomNavigationContract.Presenter {
    private IntroductionCustomNavigationModel model = new IntroductionCustomNavigationModel();

    public IntroductionCustomNavigationPresenter(IntroductionCustomNavigationContract.View view) {
        super(view);
    }

    @Override
    public void getNavigationList(String theme) {
        // theme is handed to the model as is; the presenter does no null or empty check on it.
        model.getNavigationList(theme, new ApiCallBack<IntroductionCustomNavigationBean>() {
            @Override
            protected void onSuccess(IntroductionCustomNavigationBean introductionCustomNavigationBean, String message) {
                if (getView() != null) {
                    getView().getNavigationListSuccess(introductionCustomNavigationBean);
                }
            }

            // The failure description is passed on to the view unchanged, with no exception
            // object.
            @Override
            protected void onFailure(String desc) {
                if (getView() != null) {
                    getView().getNavigationListFail(desc);
                }
            }
        });
    }
}
