/*
 * Presenter for the create-3D-painting screen: it owns a Create3DPaintingModel, forwards each View
 * request to it, and turns the model's callbacks into the matching View success or fail call. The
 * model delivers results on the main thread. Each delivery first checks getView() for null, so a
 * result with no view is dropped instead of throwing.
 */
package com.elsalio.yiwei.ui.centeradd.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.centeradd.bean.Create3DPaintingBean;
import com.elsalio.yiwei.ui.centeradd.mvp.contract.Create3DPaintingContract;
import com.elsalio.yiwei.ui.centeradd.mvp.model.Create3DPaintingModel;
import com.elsalio.yiwei.ui.exhibition.entity.AddArtShowNewBean;

import okhttp3.RequestBody;

public class Create3DPaintingPresenter extends BasePresenter<Create3DPaintingContract.View> implements Create3DPaintingContract.Presenter {

    private Create3DPaintingModel model;

    public Create3DPaintingPresenter(Create3DPaintingContract.View view) {
        super(view);
        // One model per presenter is built here, so requests can start right after construction.
        model = new Create3DPaintingModel();
    }

    @Override
    public void getCreate3DPainting(int id, int page, int pageSize, int status, String keyword) {
        // The id parameter is forwarded in the model's type position, and page, pageSize, status
        // and keyword go through unchanged.
        model.getCreate3DPainting(id,page,pageSize,status,keyword, new ApiCallBack<Create3DPaintingBean>() {
            @Override
            protected void onSuccess(Create3DPaintingBean bean, String msg) {
                if(getView() != null)
                    getView().getCreate3DPaintingSuccess(bean);
            }

            @Override
            protected void onFailure(String msg) {
                if(getView() != null)
                    getView().getCreate3DPaintingFail(msg);
            }
        });
    }

    @Override
    public void addArtShowNew(RequestBody params) {
        model.addArtShowNew(params, new ApiCallBack<AddArtShowNewBean>() {
            @Override
            protected void onSuccess(AddArtShowNewBean bean, String msg) {
                // Only the typed bean reaches the View, and the msg passed to onSuccess is
                // dropped.
                if(getView() != null)
                    getView().addArtShowNewSuccess(bean);
            }

            @Override
            protected void onFailure(String msg) {
                if(getView() != null)
                    getView().addArtShowNewFail(msg);
            }
        });
    }
}
