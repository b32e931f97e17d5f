/*
 * Fetches a TypeArtWorkBean from the model with no arguments and hands it, or the failure message,
 * to the view.
 */
package com.elsalio.yiwei.version2.ui.zone.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.zone.bean.TypeArtWorkBean;
import com.elsalio.yiwei.version2.ui.zone.mvp.contract.TypeArtWorkContract;
import com.elsalio.yiwei.version2.ui.zone.mvp.model.TypeArtWorkModel;

public class TypeArtWorkPresenter extends BasePresenter<TypeArtWorkContract.View> implements TypeArtWorkContract.Presenter {
    /**
     * This model instance is owned by the presenter alone.
     */
    private TypeArtWorkModel model = new TypeArtWorkModel();

    public TypeArtWorkPresenter(TypeArtWorkContract.View view) {
        super(view);
    }

    @Override
    public void getTypeArtWork() {
        // Nothing is cached here, so each getTypeArtWork call goes to the model again.
        model.getTypeArtWork(new ApiCallBack<TypeArtWorkBean>() {
            @Override
            protected void onSuccess(TypeArtWorkBean data, String message) {
                if (getView() != null) {
                    // Runs only while getView() returns a view.
                    getView().getTypeArtWorkSuccess(data);
                }
            }

            @Override
            protected void onFailure(String message) {
                if (getView() != null) {
                    getView().getTypeArtWorkFail(message);
                }
            }
        });
    }
}
