/*
 * Fetches one work's detail: getWorkDetail passes type, id and the isThreeD int to the model
 * unchanged and routes the WorkDetailBean or the failure message to the view.
 */
package com.elsalio.yiwei.ui.my.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.WorkDetailBean;
import com.elsalio.yiwei.ui.my.mvp.contract.WorkDetailContract;
import com.elsalio.yiwei.ui.my.mvp.model.WorkDetailModel;

public class WorkDetailPresenter extends BasePresenter<WorkDetailContract.View> implements WorkDetailContract.Presenter {

    private WorkDetailModel model;

    public WorkDetailPresenter(WorkDetailContract.View view) {
        super(view);

        model = new WorkDetailModel();
    }


    @Override
    public void getWorkDetail(String type, String id, int isThreeD) {
        // None of the three arguments is checked here, so the model alone decides how they shape
        // the request; either outcome is skipped if no view is attached.
        model.getWorkDetail(type, id, isThreeD, new ApiCallBack<WorkDetailBean>() {
            @Override
            protected void onSuccess(WorkDetailBean data, String msg) {
                if (getView() != null) {
                    getView().getWorkDetailSuccess(data);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().getWorkDetailFail(msg);
                }
            }
        });
    }
}
