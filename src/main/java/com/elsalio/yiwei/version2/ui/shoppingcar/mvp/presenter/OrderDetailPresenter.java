/*
 * Loads one order's details through OrderDetailModel and reports the outcome to the attached view.
 * getOrderDetail passes the order number and an ApiCallBack to the model. On success the parsed
 * OrderDetailBean goes to getOrderDetailSuccess, and on failure the message goes to
 * getOrderDetailFail. Both paths first check that getView() is non-null, because the response
 * arrives after the call has returned.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.OrderDetailBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.contract.OrderDetailContract;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.model.OrderDetailModel;

public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.View> implements OrderDetailContract.Presenter {
    private OrderDetailModel model = new OrderDetailModel();

    public OrderDetailPresenter(OrderDetailContract.View view) {
        super(view);
    }

    @Override
    public void getOrderDetail(String orderNo) {
        model.getOrderDetail(orderNo, new ApiCallBack<OrderDetailBean>() {
            @Override
            protected void onSuccess(OrderDetailBean data, String SuccessMsg) {
                if (getView() != null) {
                    getView().getOrderDetailSuccess(data);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().getOrderDetailFail(msg);
                }
            }
        });
    }
}
