/*
 * Fetches one page of shared art shows within a classification through its model and passes the
 * MyThreeDPaintingBeanV2 result or the failure message to the view. The classification id is a
 * String and is passed on without parsing.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.MyThreeDPaintingBeanV2;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.ArtShowListByClassificationIdContract;
import com.elsalio.yiwei.version2.ui.home.mvp.model.ArtShowListByClassificationIdModel;

public class ArtShowListByClassificationIdPresenter extends BasePresenter<ArtShowListByClassificationIdContract.View> implements ArtShowListByClassificationIdContract.Presenter {

    private ArtShowListByClassificationIdModel model = new ArtShowListByClassificationIdModel();

    public ArtShowListByClassificationIdPresenter(ArtShowListByClassificationIdContract.View view) {
        super(view);
    }


    @Override
    public void getShareArtShowListByClassificationId(String classificationId, int page, int pageSize) {
        // The presenter keeps no page counter and each call names its own page. To load more, the
        // view calls again with the next number, for example page 2 after page 1 with the same
        // pageSize.
        model.getShareArtShowListByClassificationId(classificationId, page, pageSize, new ApiCallBack<MyThreeDPaintingBeanV2>() {
            @Override
            protected void onSuccess(MyThreeDPaintingBeanV2 bean, String message) {
                if (getView() != null) {
                    getView().getShareArtShowListByClassificationIdSuccess(bean);
                }
            }

            @Override
            protected void onFailure(String message) {
                if (getView() != null) {
                    // On failure the view receives text only.
                    getView().getShareArtShowListByClassificationIdFail(message);
                }
            }
        });
    }
}
