/*
 * Handles two requests for its view: adding goods to the cart and workGiveLike. Each is forwarded
 * to BuyShopModel with a callback that routes the result to the view's success or fail method when
 * getView() is non-null.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.contract.BuyShopContract;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.model.BuyShopModel;

public class BuyShopPresenter extends BasePresenter<BuyShopContract.View> implements BuyShopContract.Presenter {

    private BuyShopModel model = new BuyShopModel();
    public BuyShopPresenter(BuyShopContract.View view) {
        super(view);
    }

    @Override
    public void addShopToCart(String id, int count) {
        model.addShopToCart(id, count, new ApiCallBack<Integer>() {
            @Override
            protected void onSuccess(Integer data, String msg) {
                if (getView() != null) {
                    // The Integer payload is turned into text before it reaches the view, so 5
                    // becomes "5". A null payload becomes the string "null" through
                    // String.valueOf(Object).
                    getView().addShopToCartSuccess(String.valueOf(data));
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().addShopToCartFail(msg);
                }
            }
        });

    }

    @Override
    public void workGiveLike(String id, String ids) {
        // Both ids are forwarded unchanged; only the message, not the data, reaches the view.
        model.workGiveLike(id, ids, new ApiCallBack() {
            @Override
            protected void onSuccess(Object data, String msg) {
                if (getView() != null) {
                    getView().workGiveLikeSuccess(msg);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().workGiveLikeFail(msg);
                }
            }
        });
    }
}
