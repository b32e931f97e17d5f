/*
 * Loads the AiCommondityMaterial list through its model, taking no parameters, and passes the
 * AiCommondityMaterialBean or the failure message to the view.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.AiCommondityMaterialBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.AiCommondityMaterialContract;
import com.elsalio.yiwei.version2.ui.home.mvp.model.AiCommondityMaterialModel;

public class AiCommondityMaterialPresenter extends BasePresenter<AiCommondityMaterialContract.View> implements AiCommondityMaterialContract.Presenter {

    private AiCommondityMaterialModel model = new AiCommondityMaterialModel();

    public AiCommondityMaterialPresenter(AiCommondityMaterialContract.View view) {
        super(view);
    }

    @Override
    public void getAiCommondityMaterialList() {
        // Nothing caches the result, so each call fetches again and reports to the view again.
        model.getAiCommondityMaterialList(new ApiCallBack<AiCommondityMaterialBean>() {
            @Override
            protected void onSuccess(AiCommondityMaterialBean bean, String message) {
                // getView() is checked in both paths because the result can arrive after the view
                // has left; without the check the call would throw a NullPointerException.
                if (getView() != null) {
                    getView().getAiCommondityMaterialListSuccess(bean);
                }
            }

            @Override
            protected void onFailure(String message) {
                if (getView() != null) {
                    getView().getAiCommondityMaterialListFail(message);

                }
            }
        });
    }
}
