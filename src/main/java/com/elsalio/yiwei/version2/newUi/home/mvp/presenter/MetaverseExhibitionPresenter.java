/*
 * Loads metaverse exhibitions for a request body built by the caller and reports back to the view.
 * The body reaches the model untouched. The callback delivers the parsed response bean on success
 * or the failure text on error, and skips either one when getView() returns null.
 */
package com.elsalio.yiwei.version2.newUi.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.newUi.home.bean.MetaverseResponseBean;
import com.elsalio.yiwei.version2.newUi.home.mvp.contract.MetaverseExhibitionContract;
import com.elsalio.yiwei.version2.newUi.home.mvp.model.MetaverseExhibitionModel;

import okhttp3.RequestBody;

/**
 * <pre>
 *     desc   : 元宇宙展览
 * </pre>
 */
public class MetaverseExhibitionPresenter extends BasePresenter<MetaverseExhibitionContract.View> implements MetaverseExhibitionContract.Presenter {

    private MetaverseExhibitionModel model = new MetaverseExhibitionModel();

    public MetaverseExhibitionPresenter(MetaverseExhibitionContract.View view){
        super(view);
    }

    /**
     * The caller builds the request body, including any filters or paging it carries, and this
     * method adds nothing to it.
     */
    @Override
    public void getMetaverseExhibition(RequestBody requestBody) {
        model.getMetaverseExhibition(requestBody, new ApiCallBack<MetaverseResponseBean>() {
            @Override
            protected void onSuccess(MetaverseResponseBean data, String responseBodyMsg) {
                if (getView() != null){
                    getView().getMetaverseExhibitionSuccess(data);
                }
            }

            @Override
            protected void onFailure(String failureMessage) {
                if (getView() != null){
                    getView().getMetaverseExhibitionFail(failureMessage);
                }
            }
        });
    }
}
