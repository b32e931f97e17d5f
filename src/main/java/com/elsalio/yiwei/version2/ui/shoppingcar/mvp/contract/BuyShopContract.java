/*
 * Contract for two separate actions: adding an item with a quantity to the cart, and sending a
 * like for a work of a given type. Each has a Model call with a callback, a matching Presenter
 * method, and View success and failure messages.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;

public interface BuyShopContract {
    interface View{
        void addShopToCartSuccess(String msg);
        void addShopToCartFail(String failMsg);

        void workGiveLikeSuccess(String msg);
        void workGiveLikeFail(String failMsg);
    }

    interface Model{
        /**
         * The cart callback is typed Integer, while the like callback is raw.
         */
        void addShopToCart(String shopId ,int shopNum, ApiCallBack<Integer> callBack);
        void workGiveLike(String workId, String type, ApiCallBack callBack);
    }
    interface Presenter{
        void addShopToCart(String shopId ,int shopNum);
        void workGiveLike(String workId, String type);
    }
}
