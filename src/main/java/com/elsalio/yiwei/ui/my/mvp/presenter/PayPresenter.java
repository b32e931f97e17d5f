/*
 * Drives the payment screen: each public method forwards one request to a PayModel created in the
 * constructor and turns the model's callback into a matching view call. Two requests fetch product
 * lists, one by token and one by code, and two fetch Wx and Ali payment data. No state is kept
 * between calls, so they can be issued in any order.
 */
package com.elsalio.yiwei.ui.my.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.PaylistBean;
import com.elsalio.yiwei.ui.my.bean.WxPayDataBean;
import com.elsalio.yiwei.ui.my.mvp.contract.PayContract;
import com.elsalio.yiwei.ui.my.mvp.model.PayModel;

import java.util.List;

public class PayPresenter extends BasePresenter<PayContract.View> implements PayContract.Presenter {

    /**
     * Created once in the constructor and reused by every request; no other code here replaces it.
     */
    private PayModel model;

    public PayPresenter(PayContract.View view) {
        super(view);

        model = new PayModel();
    }

    @Override
    public void getPayList(String token) {
        // Success passes the whole list to the view unchanged; each callback skips the view call
        // when getView() returns null.
        model.getPayList(token, new ApiCallBack<List<PaylistBean>>() {
            @Override
            protected void onSuccess(List<PaylistBean> data, String msg) {
                if (getView() != null) {
                    getView().getPayListSuccess(data);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().getPayListFail(msg);
                }
            }
        });
    }

    @Override
    public void getProductsByCode(String code) {
        // Same flow as getPayList, but the request is keyed by a code string instead of a token.
        model.getProductsByCode(code, new ApiCallBack<List<PaylistBean>>() {
            @Override
            protected void onSuccess(List<PaylistBean> data, String msg) {
                if (getView() != null) {
                    getView().getProductsByCodeSuccess(data);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().getProductsByCodeFail(msg);
                }
            }
        });
    }

    @Override
    public void getWxPayData(String token) {
        // Success goes to a Wx-specific view method, but failure goes to getPayDataFail, which
        // getAliPayData also uses, so the failure callback alone does not tell the view which
        // request failed.
        model.getWxPayData(token, new ApiCallBack<WxPayDataBean>() {
            @Override
            protected void onSuccess(WxPayDataBean data, String msg) {
                if (getView() != null) {
                    getView().getWxPayDataSuccess(data);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().getPayDataFail(msg);
                }
            }
        });
    }

    @Override
    public void getAliPayData(String token) {
        // Parses the response into the same WxPayDataBean type as getWxPayData; only the success
        // callback differs.
        model.getAliPayData(token, new ApiCallBack<WxPayDataBean>() {
            @Override
            protected void onSuccess(WxPayDataBean data, String msg) {
                if (getView() != null) {
                    getView().getAliPayDataSuccess(data);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().getPayDataFail(msg);
                }
            }
        });
    }
}
