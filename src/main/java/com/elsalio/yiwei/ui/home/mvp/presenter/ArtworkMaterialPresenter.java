/*
 * Requests the list of artwork materials from ArtworkMaterialModel and hands the list, or the
 * error message, to the view. The request takes no arguments, and each result is passed on only
 * when getView() returns a view.
 */
package com.elsalio.yiwei.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.home.bean.ArtworkMaterialBean;
import com.elsalio.yiwei.ui.home.mvp.contract.ArtworkMaterialContract;
import com.elsalio.yiwei.ui.home.mvp.model.ArtworkMaterialModel;

import java.util.List;

public class ArtworkMaterialPresenter extends BasePresenter<ArtworkMaterialContract.View> implements ArtworkMaterialContract.Presenter{

    private ArtworkMaterialModel model;

    public ArtworkMaterialPresenter(ArtworkMaterialContract.View view) {
        super(view);

        model = new ArtworkMaterialModel();
    }

    @Override
    public void getArtworkMaterial() {
        // The callback is typed to List<ArtworkMaterialBean>, so the view receives the list
        // directly, with no copy and no empty check.
        model.getArtworkMaterial(new ApiCallBack<List<ArtworkMaterialBean>>() {
            @Override
            protected void onSuccess(List<ArtworkMaterialBean> artworkMaterialBeanList, String message) {
                if (getView() != null){
                    getView().getArtworkMaterialSuccess(artworkMaterialBeanList);
                }
            }

            @Override
            protected void onFailure(String errorMsg) {
                if (getView() != null){
                    getView().getArtworkMaterialFail(errorMsg);
                }
            }
        });
    }
}
