/*
 * Loads one page of contest activities through its model and reports the page bean or the failure
 * message to the view. The presenter method getContestActivity maps to the model's
 * getContestActivityList and to the view's getContestActivityListSuccess and
 * getContestActivityListFail.
 */
package com.elsalio.yiwei.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.home.bean.ContestActivityBean;
import com.elsalio.yiwei.ui.home.mvp.contract.ContestActivityContract;
import com.elsalio.yiwei.ui.home.mvp.model.ContestActivityModel;

/**
 * 比赛活动列表
 */
public class ContestActivityPresenter extends BasePresenter<ContestActivityContract.View> implements ContestActivityContract.Presenter {

    private ContestActivityModel model;

    public ContestActivityPresenter(ContestActivityContract.View view) {
        super(view);
        this.model = new ContestActivityModel();
    }

    @Override
    public void getContestActivity(int pageIndex, int pageSize) {
        // Paging values reach the model unchecked. Each call gets its own callback, so each page's
        // result is reported separately.
        model.getContestActivityList(pageIndex, pageSize, new ApiCallBack<ContestActivityBean>() {
            @Override
            protected void onSuccess(ContestActivityBean data, String msg) {
                if (getView() != null) {
                    getView().getContestActivityListSuccess(data);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().getContestActivityListFail(msg);
                }
            }
        });
    }
}
