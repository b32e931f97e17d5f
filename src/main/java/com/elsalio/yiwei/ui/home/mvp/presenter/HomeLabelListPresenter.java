/*
 * Fetches the home page label list through HomeLabelListModel and passes it, or an error message,
 * to the view. The call takes no arguments, and the presenter holds only the model created in its
 * constructor.
 */
package com.elsalio.yiwei.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.home.bean.HomeLabelBean;
import com.elsalio.yiwei.ui.home.mvp.contract.HomeLabelListContract;
import com.elsalio.yiwei.ui.home.mvp.model.HomeLabelListModel;

import java.util.List;

public class HomeLabelListPresenter extends BasePresenter<HomeLabelListContract.View> implements HomeLabelListContract.Presenter{

    private HomeLabelListModel model;

    public HomeLabelListPresenter(HomeLabelListContract.View view) {
        super(view);

        model = new HomeLabelListModel();
    }

    @Override
    public void getHomeLabelList() {
        // The list goes to the view as received, with no empty check, so an empty list still
        // reaches the success method.
        model.getHomeLabelList(new ApiCallBack<List<HomeLabelBean>>() {
            @Override
            protected void onSuccess(List<HomeLabelBean> homeLabelBeanList, String message) {
                if (getView() != null){
                    getView().getHomeLabelListSuccess(homeLabelBeanList);
                }
            }

            @Override
            protected void onFailure(String errorMsg) {
                if (getView() != null){
                    // The failure is passed on only while a view exists; otherwise it is dropped.
                    getView().getHomeLabelListFail(errorMsg);
                }
            }
        });
    }
}
