/*
 * Forwards a change to a cart item's count to AddOrSubShopModel. The server message goes to the
 * view's success or fail method, but only after checking that the view is still present.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.contract.AddOrSubShopContract;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.model.AddOrSubShopModel;

public class AddOrSubShopPresenter extends BasePresenter<AddOrSubShopContract.View> implements AddOrSubShopContract.Presenter {
    private AddOrSubShopModel model = new AddOrSubShopModel();
    public AddOrSubShopPresenter(AddOrSubShopContract.View view) {
        super(view);
    }

    /**
     * count is forwarded without any range check, so zero or negative values reach the model as
     * given.
     */
    @Override
    public void addorsubShopNum(String id, int count) {
        model.addorsubShopNum(id, count, new ApiCallBack() {
            @Override
            protected void onSuccess(Object data, String msg) {
                if (getView() != null)
                    getView().addorsubShopNumSuccess(msg);

            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().addorsubShopNumFail(msg);
                }
            }
        });
    }
}
