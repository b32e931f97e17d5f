/*
 * Loads every product listing through its model, with no filter or paging, and passes the
 * List<AllProductsBean> or the failure message to the view.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.AllProductsBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.AllProductsContract;
import com.elsalio.yiwei.version2.ui.home.mvp.model.AllProductsModel;

import java.util.List;

public class AllProductsPresenter extends BasePresenter<AllProductsContract.View> implements AllProductsContract.Presenter {

    private AllProductsModel model = new AllProductsModel();

    public AllProductsPresenter(AllProductsContract.View view) {
        super(view);
    }


    @Override
    public void getAllProducts() {
        // With no page arguments, the whole list comes back from one call and reaches the view in
        // a single success callback.
        model.getAllProducts(new ApiCallBack<List<AllProductsBean>>() {
            @Override
            protected void onSuccess(List<AllProductsBean> bean, String message) {
                if (getView() != null) {
                    getView().getAllProductsSuccess(bean);
                }
            }

            @Override
            protected void onFailure(String message) {
                // On failure only the message string reaches the view.
                if (getView() != null) {
                    getView().getAllProductsFail(message);
                }
            }
        });
    }
}
