/*
 * Fetches the list of artist styles for AI generation from its model and gives the view either the
 * List<ArtistStyleBean> or the failure message.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.ArtistStyleBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.AiGenerateStyleContract;
import com.elsalio.yiwei.version2.ui.home.mvp.model.AiGenerateStyleModel;

import java.util.List;

public class AiGenerateStylePresenter extends BasePresenter<AiGenerateStyleContract.View> implements AiGenerateStyleContract.Presenter {

    private AiGenerateStyleModel model = new AiGenerateStyleModel();

    public AiGenerateStylePresenter(AiGenerateStyleContract.View view) {
        super(view);
    }

    @Override
    public void getAiGenerateStyle() {
        // The list is handed over as received, and whether it can be empty depends on the model
        // and server, so the view should not assume it has entries.
        model.getAiGenerateStyle(new ApiCallBack<List<ArtistStyleBean>>() {
            @Override
            protected void onSuccess(List<ArtistStyleBean> bean, String message) {
                // Skipped when getView() returns null, so a reply that arrives after the view is
                // gone is dropped.
                if (getView() != null) {
                    getView().getAiGenerateStyleSuccess(bean);
                }
            }

            @Override
            protected void onFailure(String message) {
                if (getView() != null) {
                    getView().getAiGenerateStyleFail(message);
                }
            }
        });
    }
}
