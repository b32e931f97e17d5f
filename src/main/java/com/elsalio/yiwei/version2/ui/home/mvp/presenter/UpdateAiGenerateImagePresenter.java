/*
 * Sends an AI-image update request built by the caller and reports the response bean or the
 * failure message to the bound view.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.AiGenerateImageResponseBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.UpdateAiGenerateImageContract;
import com.elsalio.yiwei.version2.ui.home.mvp.model.UpdateAiGenerateImageModel;

import okhttp3.RequestBody;

public class UpdateAiGenerateImagePresenter extends BasePresenter<UpdateAiGenerateImageContract.View>
        implements UpdateAiGenerateImageContract.Presenter {

    private UpdateAiGenerateImageModel model;

    public UpdateAiGenerateImagePresenter(UpdateAiGenerateImageContract.View view) {
        super(view);
        model = new UpdateAiGenerateImageModel();
    }

    /**
     * The RequestBody arrives fully built, so its content type and fields are set by the caller.
     * The presenter passes it to the model without inspecting or changing it.
     */
    @Override
    public void updateAiGenerateImage(RequestBody body) {
        model.updateAiGenerateImage(body, new ApiCallBack<AiGenerateImageResponseBean>(){
            @Override
            protected void onSuccess(AiGenerateImageResponseBean bean, String msg) {
                // Only the bean reaches the view on success; the msg argument is ignored.
                if (getView() != null) {
                    getView().updateAiGenerateImageSuccess(bean);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().updateAiGenerateImageFail(msg);
                }
            }
        });
    }
}
