/*
 * Forwards a create request body from the View to PreViewModel and reports back through
 * create3DPaintingSuccess or create3DPaintingFail. Because the model observes on the main thread,
 * these View calls run on the UI thread, and they are skipped when getView() returns null.
 */
package com.elsalio.yiwei.ui.centeradd.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.centeradd.bean.PreViewBean;
import com.elsalio.yiwei.ui.centeradd.mvp.contract.PreViewContract;
import com.elsalio.yiwei.ui.centeradd.mvp.model.PreViewModel;

import okhttp3.RequestBody;

public class PreViewPresenter extends BasePresenter<PreViewContract.View> implements PreViewContract.Presenter {
    private PreViewModel model;

    public PreViewPresenter(PreViewContract.View view) {
        super(view);
        model = new PreViewModel();
    }

    @Override
    public void create3DPainting(RequestBody params) {
        model.create3DPainting(params, new ApiCallBack<PreViewBean>() {
            @Override
            protected void onSuccess(PreViewBean bean, String msg) {
                if (getView() != null){
                    getView().create3DPaintingSuccess(bean);
                }
            }

            @Override
            protected void onFailure(String msg) {
                // Only the message string reaches the View; the Throwable itself is not passed on.
                if (getView() != null){
                    getView().create3DPaintingFail(msg);
                }
            }
        });
    }
}
