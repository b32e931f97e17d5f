/*
 * Loads the details of one curriculum item by id through its model and passes the
 * CurriculumDetailsBean or the failure message to the view.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.CurriculumDetailsBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.CurriculumDetailsContract;
import com.elsalio.yiwei.version2.ui.home.mvp.model.CurriculumDetailsModel;

public class CurriculumDetailsPresenter extends BasePresenter<CurriculumDetailsContract.View> implements CurriculumDetailsContract.Presenter {

    private CurriculumDetailsModel model = new CurriculumDetailsModel();

    public CurriculumDetailsPresenter(CurriculumDetailsContract.View view) {
        super(view);
    }

    @Override
    public void getCurriculumDetails(Long id) {
        // id is a boxed Long passed through as is; the presenter does not check it for null.
        model.getCurriculumDetails(id, new ApiCallBack<CurriculumDetailsBean>() {
            @Override
            protected void onSuccess(CurriculumDetailsBean bean, String message) {
                // Both callbacks test getView() so that a late reply after the view is released
                // does not throw.
                if (getView() != null) {
                    getView().getCurriculumDetailsSuccess(bean);
                }
            }

            @Override
            protected void onFailure(String message) {
                if (getView() != null) {
                    getView().getCurriculumDetailsFail(message);
                }
            }
        });
    }
}
