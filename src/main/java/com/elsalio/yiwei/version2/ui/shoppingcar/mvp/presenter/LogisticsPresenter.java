/*
 * Fetches logistics data for the view through LogisticsModel. The data goes to
 * getLogisticsSuccess, or the failure message to getLogisticsFail, when getView() is non-null.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.OrderLogisticsBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.contract.LogisticsContract;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.model.LogisticsModel;

/**
 * 查看物流
 */

public class LogisticsPresenter extends BasePresenter<LogisticsContract.View> implements LogisticsContract.Presenter
{

    private LogisticsModel model = new LogisticsModel();
    public LogisticsPresenter(LogisticsContract.View view) {
        super(view);

    }

    @Override
    public void getLogistics(String shipping_no, String ordeno) {
        // The arguments swap places here: the presenter takes the shipping number first, but the
        // model receives the order number first. Callers must keep to each signature's own order.
        model.getLogistics(ordeno, shipping_no, new ApiCallBack<OrderLogisticsBean>() {
            @Override
            protected void onSuccess(OrderLogisticsBean data, String msg) {
                if (getView() != null) {
                    getView().getLogisticsSuccess(data);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().getLogisticsFail(msg);
                }
            }
        });
    }
}
