/*
 * Contract for the cart screen: load the cart as a List<ShopCartEntity>, and send a
 * PostComfirOrderBean to either of two actions, addShopLike and moveShop, each reporting a
 * message. View also declares logOut, a no-argument hook with no matching Model call.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.PostComfirOrderBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.ShopCartEntity;

import java.util.List;

public interface ShopCartContract {
    interface View{
        void getShopCartSuccess(List<ShopCartEntity> entity);
        void addShopLikeSuccess(String msg);
        void moveShopSuccess(String msg);

        void logOut();
    }

    interface Model{
        void getShopCart(ApiCallBack<List<ShopCartEntity>> callBack);
        void addShopLike(PostComfirOrderBean spBean, ApiCallBack callBack);
        void moveShop(PostComfirOrderBean spBean, ApiCallBack callBack);
    }
    interface Presenter{
        void getShopCart( );
        void addShopLike(PostComfirOrderBean spBean );
        void moveShop(PostComfirOrderBean spBean );
    }
}
