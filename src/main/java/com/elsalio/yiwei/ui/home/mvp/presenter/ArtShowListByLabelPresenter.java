/*
 * Loads one page of exhibitions filtered by a label id through ArtShowListByLabelModel, then
 * reports either the bean or an error message to the view. The presenter holds only the model and
 * keeps no paging state, so the caller decides which page to request next.
 */
package com.elsalio.yiwei.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.home.bean.ArtShowListByLabelBean;
import com.elsalio.yiwei.ui.home.mvp.contract.ArtShowListByLabelContract;
import com.elsalio.yiwei.ui.home.mvp.model.ArtShowListByLabelModel;

/**
 * Description:展览列表根据标签分类的P层
 */
public class ArtShowListByLabelPresenter extends BasePresenter<ArtShowListByLabelContract.View> implements ArtShowListByLabelContract.Presenter {

    private ArtShowListByLabelModel model;

    public ArtShowListByLabelPresenter(ArtShowListByLabelContract.View view) {
        super(view);

        model = new ArtShowListByLabelModel();
    }

    @Override
    public void getArtShowListByLabel(int artShowLabelId, int currentPage, int pageSize) {
        // The label id, page number and page size go to the model unchanged and in the same order.
        model.getArtShowListByLabel(artShowLabelId, currentPage, pageSize, new ApiCallBack<ArtShowListByLabelBean>() {
            @Override
            protected void onSuccess(ArtShowListByLabelBean artShowListByLabelBean, String message) {
                if (getView() != null){
                    getView().getArtShowListByLabelSuccess(artShowListByLabelBean);
                }
            }

            @Override
            protected void onFailure(String errorMsg) {
                // Without this null check, an error arriving when no view is present would throw a
                // NullPointerException.
                if (getView() != null){
                    getView().getArtShowListByLabelFail(errorMsg);
                }
            }
        });
    }
}
