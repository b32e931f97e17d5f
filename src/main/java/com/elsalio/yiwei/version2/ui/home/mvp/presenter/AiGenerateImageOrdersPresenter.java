/*
 * Sends an AI image-generation order, built by the caller as a RequestBody, to its model and
 * reports the outcome to the view. On success the view gets the AiGenerateImageOrdersResponseBean;
 * on failure it gets only the message text.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.AiGenerateImageOrdersResponseBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.AiGenerateImageOrdersContract;
import com.elsalio.yiwei.version2.ui.home.mvp.model.AiGenerateImageOrdersModel;

import okhttp3.RequestBody;

public class AiGenerateImageOrdersPresenter extends BasePresenter<AiGenerateImageOrdersContract.View> implements AiGenerateImageOrdersContract.Presenter {

    private AiGenerateImageOrdersModel model = new AiGenerateImageOrdersModel();

    public AiGenerateImageOrdersPresenter(AiGenerateImageOrdersContract.View view) {
        super(view);
    }


    @Override
    public void submitAiOrder(RequestBody body) {
        // The body is passed on as is, so its content type and fields are fixed by whoever builds
        // it, not here.
        model.submitAiOrder(body, new ApiCallBack<AiGenerateImageOrdersResponseBean>() {
            @Override
            protected void onSuccess(AiGenerateImageOrdersResponseBean bean, String message) {
                // The result is skipped when the view is gone, so a reply that arrives after the
                // view is released does not throw.
                if (getView() != null) {

                    getView().submitAiOrderSuccess(bean);
                }
            }

            @Override
            protected void onFailure(String message) {
                if (getView() != null) {
                    getView().submitAiOrderFail(message);
                }
            }
        });
    }
}
