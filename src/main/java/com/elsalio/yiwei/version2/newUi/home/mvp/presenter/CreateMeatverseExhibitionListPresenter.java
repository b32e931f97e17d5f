/*
 * Requests the exhibition list used when creating a metaverse entry, for a given request body, and
 * passes the result to the attached view. The presenter hands the body to its model along with a
 * callback. On success the parsed bean goes to the view's success method, and on failure the
 * message string goes to its fail method.
 */
package com.elsalio.yiwei.version2.newUi.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.newUi.home.bean.CreateExhibitionMeatverseBean;
import com.elsalio.yiwei.version2.newUi.home.mvp.contract.CreateMeatverseExhibitionListContract;
import com.elsalio.yiwei.version2.newUi.home.mvp.model.CreateMeatverseExhibitionListModel;

import okhttp3.RequestBody;

/**
 * <pre>
 *     desc   : 创建元宇宙时查询展览列表
 * </pre>
 */
public class CreateMeatverseExhibitionListPresenter extends BasePresenter<CreateMeatverseExhibitionListContract.View> implements CreateMeatverseExhibitionListContract.Presenter {

    /**
     * Each presenter creates its own model instance when it is constructed.
     */
    private CreateMeatverseExhibitionListModel model = new CreateMeatverseExhibitionListModel();

    public CreateMeatverseExhibitionListPresenter(CreateMeatverseExhibitionListContract.View view) {
        super(view);
    }

    @Override
    public void getCreateMeatverseExhibitionList(RequestBody requestBody) {
        model.getCreateMeatverseExhibitionList(requestBody, new ApiCallBack<CreateExhibitionMeatverseBean>() {
            @Override
            protected void onSuccess(CreateExhibitionMeatverseBean data, String responseBodyMsg) {
                // When getView() returns null, the result is dropped rather than delivered.
                if (getView() != null){
                    getView().getCreateMeatverseExhibitionListSuccess(data);
                }
            }

            @Override
            protected void onFailure(String failureMessage) {
                if (getView() != null){
                    getView().getCreateMeatverseExhibitionListFail(failureMessage);
                }
            }
        });
    }
}
