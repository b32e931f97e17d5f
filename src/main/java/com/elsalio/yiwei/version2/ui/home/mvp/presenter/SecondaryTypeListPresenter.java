/*
 * Sends a caller-built request body to SecondaryTypeListModel and returns the secondary type data
 * to the view. getSecondaryTypeList forwards the RequestBody with a callback. The callback
 * delivers a single SecondaryTypeBean on success, or a message on failure.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.SecondaryTypeBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.SecondaryTypeListContract;
import com.elsalio.yiwei.version2.ui.home.mvp.model.SecondaryTypeListModel;

import okhttp3.RequestBody;

public class SecondaryTypeListPresenter extends BasePresenter<SecondaryTypeListContract.View> implements SecondaryTypeListContract.Presenter {
    /**
     * One model is created per presenter and reused for each request.
     */
    private SecondaryTypeListModel model = new SecondaryTypeListModel();

    public SecondaryTypeListPresenter(SecondaryTypeListContract.View view) {
        super(view);
    }

    @Override
    public void getSecondaryTypeList(RequestBody body) {
        // The body is not inspected or modified here, so the caller decides what the request
        // contains.
        model.getSecondaryTypeList(body, new ApiCallBack<SecondaryTypeBean>() {
            @Override
            protected void onSuccess(SecondaryTypeBean bean, String msg) {
                // If the view is null when the callback runs, the bean is dropped.
                if (getView() != null) {
                    getView().getSecondaryTypeListSuccess(bean);
                }
            }

            @Override
            protected void onFailure(String msg) {
                // Failure reaches the view as a message string only.
                if (getView() != null) {
                    getView().getSecondaryTypeListFail(msg);
                }
            }
        });
    }
}
