/*
 * Sends a caller-built request body to PriceBasedTheMaterialModel and returns the payment result
 * to the view. getPriceBasedTheMaterial forwards the RequestBody with a callback. The callback
 * delivers a TotalPaymentBean on success, or a message on failure.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.TotalPaymentBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.PriceBasedTheMaterialContract;
import com.elsalio.yiwei.version2.ui.home.mvp.model.PriceBasedTheMaterialModel;

import okhttp3.RequestBody;

public class PriceBasedTheMaterialPresenter extends BasePresenter<PriceBasedTheMaterialContract.View> implements PriceBasedTheMaterialContract.Presenter {
    /**
     * The presenter owns one model and reuses it for each pricing request.
     */
    private PriceBasedTheMaterialModel model = new PriceBasedTheMaterialModel();

    public PriceBasedTheMaterialPresenter(PriceBasedTheMaterialContract.View view) {
        super(view);
    }

    @Override
    public void getPriceBasedTheMaterial(RequestBody body) {
        // The body is passed through without being read or changed here, so its contents depend
        // entirely on how the caller built it.
        model.getPriceBasedTheMaterial(body, new ApiCallBack<TotalPaymentBean>() {
            @Override
            protected void onSuccess(TotalPaymentBean bean, String msg) {
                // If the view is null when the callback fires, the result is dropped.
                if (getView() != null) {
                    getView().getPriceBasedTheMaterialSuccess(bean);
                }
            }

            @Override
            protected void onFailure(String msg) {
                // On failure only the message string reaches the view.
                if (getView() != null) {
                    getView().getPriceBasedTheMaterialFail(msg);
                }
            }
        });
    }
}
