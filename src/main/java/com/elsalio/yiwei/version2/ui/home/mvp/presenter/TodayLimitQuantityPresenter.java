/*
 * Loads the today-limit-quantity data, which takes no arguments, and passes the result or the
 * failure message to the bound view through the model's callback.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.TodayLimitQuantityBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.TodayLimitQuantityContract;
import com.elsalio.yiwei.version2.ui.home.mvp.model.TodayLimitQuantityModel;

public class TodayLimitQuantityPresenter extends BasePresenter<TodayLimitQuantityContract.View>
        implements TodayLimitQuantityContract.Presenter {

    private TodayLimitQuantityModel model;

    public TodayLimitQuantityPresenter(TodayLimitQuantityContract.View view) {
        super(view);
        // The model is created once per presenter and reused for every call to
        // getTodayLimitQuantity.
        model = new TodayLimitQuantityModel();
    }

    @Override
    public void getTodayLimitQuantity() {
        model.getTodayLimitQuantity(new ApiCallBack<TodayLimitQuantityBean>(){
            @Override
            protected void onSuccess(TodayLimitQuantityBean bean, String msg) {
                // When getView() returns null, the result is dropped. The failure path below uses
                // the same guard, so neither branch calls into a missing view.
                if (getView() != null) {
                    getView().getTodayLimitQuantitySuccess(bean);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().getTodayLimitQuantityFail(msg);
                }
            }
        });
    }
}
