/*
 * Loads recommended metaverse exhibitions and passes the result to the view. It has the same shape
 * and response type as the plain exhibition presenter. It differs only in the model call and in
 * the view methods it reaches, so a view can tell the two result sets apart by which callback
 * fires.
 */
package com.elsalio.yiwei.version2.newUi.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.newUi.home.bean.MetaverseResponseBean;
import com.elsalio.yiwei.version2.newUi.home.mvp.contract.MetaverseExhibitionRecommendContract;
import com.elsalio.yiwei.version2.newUi.home.mvp.model.MetaverseExhibitionRecommendModel;

import okhttp3.RequestBody;

/**
 * <pre>
 *     desc   : 元宇宙推荐展览
 * </pre>
 */
public class MetaverseExhibitionRecommendPresenter extends BasePresenter<MetaverseExhibitionRecommendContract.View> implements MetaverseExhibitionRecommendContract.Presenter {

    private MetaverseExhibitionRecommendModel model = new MetaverseExhibitionRecommendModel();

    public MetaverseExhibitionRecommendPresenter(MetaverseExhibitionRecommendContract.View view) {
        super(view);
    }

    @Override
    public void getMetaverseExhibitionRecommend(RequestBody requestBody) {
        // The response is parsed into the same bean type used for the non-recommended exhibition
        // list.
        model.getMetaverseExhibitionRecommend(requestBody, new ApiCallBack<MetaverseResponseBean>() {
            @Override
            protected void onSuccess(MetaverseResponseBean data, String responseBodyMsg) {
                if (getView() != null){
                    getView().getMetaverseExhibitionRecommendSuccess(data);
                }
            }

            @Override
            protected void onFailure(String failureMessage) {
                // Failures reach the view only as a message string, and no retry happens here.
                if (getView() != null){
                    getView().getMetaverseExhibitionRecommendFail(failureMessage);
                }
            }
        });
    }
}
