/*
 * Connects the add-art-works view to its model: the view's request body goes to AddArtWorksModel,
 * and the callback's success or failure hook forwards the result to the view. Each presenter
 * creates and owns its own model instance.
 */
package com.elsalio.yiwei.ui.exhibition.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.exhibition.entity.AddArtWorksBean;
import com.elsalio.yiwei.ui.exhibition.mvp.contract.AddArtWorksContract;
import com.elsalio.yiwei.ui.exhibition.mvp.model.AddArtWorksModel;

import java.util.List;

import okhttp3.RequestBody;

public class AddArtWorksPresenter extends BasePresenter<AddArtWorksContract.View> implements AddArtWorksContract.Presenter {

    private AddArtWorksModel model;

    public AddArtWorksPresenter(AddArtWorksContract.View view) {
        super(view);
        // Created here so the model is ready before any request method can be called.
        model = new AddArtWorksModel();
    }

    @Override
    public void addArtWorks(RequestBody requestBody) {
        model.addArtWorks(requestBody, new ApiCallBack<List<AddArtWorksBean>>() {
            @Override
            protected void onSuccess(List<AddArtWorksBean> list, String msg) {
                // If getView() returns null, the result is dropped instead of causing a
                // NullPointerException.
                if (getView() != null) {
                    getView().addArtWorksSuccess(list);
                }
            }

            @Override
            protected void onFailure(String msg) {
                // The failure message reaches the view as a String, with the same null guard as on
                // success.
                if (getView() != null) {
                    getView().addArtWorksFail(msg);
                }
            }
        });
    }
}
