/*
 * Loads the shopping cart and runs two cart actions through ShopCartModel, reporting results to
 * the cart view. getShopCart is the only request here that reacts to errors. It overrides the
 * Throwable form of onFailure, lets the base class handle the error first, then tells the view to
 * log out when the error is a MyAPILoginException. addShopLike and moveShop both send a
 * PostComfirOrderBean and pass the server's success message to the view.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.MyAPILoginException;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.PostComfirOrderBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.ShopCartEntity;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.contract.ShopCartContract;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.model.ShopCartModel;

import java.util.List;

public class ShopCartPresenter extends BasePresenter<ShopCartContract.View> implements ShopCartContract.Presenter {
    private ShopCartModel model = new ShopCartModel();

    public ShopCartPresenter(ShopCartContract.View view) {
        super(view);
    }

    @Override
    public void getShopCart() {
        model.getShopCart(new ApiCallBack<List<ShopCartEntity>>() {
            @Override
            protected void onSuccess(List<ShopCartEntity> data, String SuccessMsg) {
                if (getView() != null) {
                    getView().getShopCartSuccess(data);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Runs the base handling of the error before the login check; removing this call
                // would skip that handling for every cart-loading error.
                super.onFailure(e);
                // Only a MyAPILoginException leads to logOut; any other error ends after the base
                // handling. The null check keeps a view that is no longer present from being
                // called.
                if (e instanceof MyAPILoginException && getView() != null) {
                    getView().logOut();
                }
            }

            @Override
            protected void onFailure(String msg) {

            }
        });
    }

    @Override
    public void addShopLike(PostComfirOrderBean postComfirOrderBean) {
        model.addShopLike(postComfirOrderBean, new ApiCallBack() {
            @Override
            protected void onSuccess(Object data, String SuccessMsg) {
                if (getView() != null) {
                    // Only the message text reaches the view, so the cart is not refreshed here;
                    // the view decides what to do next.
                    getView().addShopLikeSuccess(SuccessMsg);
                }
            }

            @Override
            protected void onFailure(String msg) {

            }
        });
    }

    @Override
    public void moveShop(PostComfirOrderBean postComfirOrderBean) {
        model.moveShop(postComfirOrderBean, new ApiCallBack() {
            @Override
            protected void onSuccess(Object data, String SuccessMsg) {
                if (getView() != null) {
                    getView().moveShopSuccess(SuccessMsg);
                }
            }

            @Override
            protected void onFailure(String msg) {

            }
        });
    }
}
