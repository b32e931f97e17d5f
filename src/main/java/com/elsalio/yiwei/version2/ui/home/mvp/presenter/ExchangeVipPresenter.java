/*
 * Sends a request body to ExchangeVipModel and reports the outcome to the bound
 * ExchangeVipContract.View. On success the view gets the server message, and on failure it gets
 * the failure description.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.ExchangeVipContract;
import com.elsalio.yiwei.version2.ui.home.mvp.model.ExchangeVipModel;

import okhttp3.RequestBody;

public class ExchangeVipPresenter extends BasePresenter<ExchangeVipContract.View> implements ExchangeVipContract.Presenter {

    /**
     * Created once with the presenter and reused for every exchangeVip call.
     */
    private ExchangeVipModel model = new ExchangeVipModel();

    public ExchangeVipPresenter(ExchangeVipContract.View view) {
        super(view);
    }

    @Override
    public void exchangeVip(RequestBody token) {
        // The callback is raw, so the success payload arrives as Object and is ignored; only the
        // message string s reaches the view.
        model.exchangeVip(token, new ApiCallBack() {
            @Override
            protected void onSuccess(Object o, String s) {
                if (getView()!=null) {
                    getView().exchangeVipSuccess(s);
                }
            }

            @Override
            protected void onFailure(String desc) {
                if (getView()!=null) {
                    getView().exchangeVipFail(desc);
                }
            }
        });
    }
}
