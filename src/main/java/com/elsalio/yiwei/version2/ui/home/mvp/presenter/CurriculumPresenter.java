/*
 * Asks its model for one page of shared curriculum items matching a keyword and hands the
 * CurriculumBean or the failure message to the view.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.CurriculumBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.CurriculumContract;
import com.elsalio.yiwei.version2.ui.home.mvp.model.CurriculumModel;

public class CurriculumPresenter extends BasePresenter<CurriculumContract.View> implements CurriculumContract.Presenter {


    private CurriculumModel model = new CurriculumModel();

    public CurriculumPresenter(CurriculumContract.View view) {
        super(view);
    }


    @Override
    public void getCurriculumShareList(Integer page, String keyWord, Integer pageSize) {
        // The arguments follow the model's order of page, keyWord, pageSize. Because page and
        // pageSize are both Integer, swapping them would still compile and would quietly request
        // the wrong page.
        model.getCurriculumShareList(page, keyWord, pageSize, new ApiCallBack<CurriculumBean>() {
            @Override
            protected void onSuccess(CurriculumBean bean, String message) {
                if (getView() != null) {
                    getView().getCurriculumShareListSuccess(bean);
                }

            }

            @Override
            protected void onFailure(String message) {
                if (getView() != null) {
                    getView().getCurriculumShareListFail(message);
                }
            }
        });
    }
}
