/*
 * Submits an AI-generated image record, as a prebuilt RequestBody, through its model and relays
 * either the AiGenerateImageResponseBean or the failure message to the view.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.AiGenerateImageResponseBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.AiGenerateImageContract;
import com.elsalio.yiwei.version2.ui.home.mvp.model.AiGenerateImageModel;

import okhttp3.RequestBody;

public class AiGenerateImagePresenter extends BasePresenter<AiGenerateImageContract.View> implements AiGenerateImageContract.Presenter {

    /**
     * Created with the presenter and reused for every insert call.
     */
    private AiGenerateImageModel model = new AiGenerateImageModel();

    public AiGenerateImagePresenter(AiGenerateImageContract.View view) {
        super(view);
    }

    @Override
    public void insertAiGenerateImage(RequestBody body) {
        // Each call starts its own request and reports its own result to the view.
        model.insertAiGenerateImage(body, new ApiCallBack<AiGenerateImageResponseBean>() {
            @Override
            protected void onSuccess(AiGenerateImageResponseBean bean, String message) {
                if (getView() != null) {
                    getView().insertAiGenerateImageSuccess(bean);
                }
            }

            @Override
            protected void onFailure(String message) {
                // On failure the view receives the message text only.
                if (getView() != null) {
                    getView().insertAiGenerateImageFail(message);
                }
            }
        });
    }
}
