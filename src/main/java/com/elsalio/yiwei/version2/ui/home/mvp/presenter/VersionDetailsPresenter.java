/*
 * Fetches version details with no arguments and tells the bound view whether the fetch succeeded.
 * It passes the bean on success and the message on failure.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.VersionDetailsBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.VersionDetailsContract;
import com.elsalio.yiwei.version2.ui.home.mvp.model.VersionDetailsModel;

public class VersionDetailsPresenter extends BasePresenter<VersionDetailsContract.View>
        implements VersionDetailsContract.Presenter {

    private VersionDetailsModel model;

    public VersionDetailsPresenter(VersionDetailsContract.View view) {
        super(view);
        model = new VersionDetailsModel();
    }

    /**
     * Each call starts a new model request. Nothing here tracks or cancels earlier requests, so
     * repeated calls each report back to the view.
     */
    @Override
    public void getVersionDetails() {
            model.getVersionDetails(new ApiCallBack<VersionDetailsBean>(){
                @Override
                protected void onSuccess(VersionDetailsBean bean, String msg) {
                    // Both outcomes check getView() first, so a null view is never called.
                    if (getView() != null) {
                        getView().getVersionDetailsSuccess(bean);
                    }
                }

                @Override
                protected void onFailure(String msg) {
                    if (getView() != null) {
                        getView().getVersionDetailsFail(msg);
                    }
                }
            });
    }
}
