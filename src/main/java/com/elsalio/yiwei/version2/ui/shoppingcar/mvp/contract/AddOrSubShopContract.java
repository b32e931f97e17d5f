/*
 * Contract for changing one cart entry's quantity by changeNum. Model takes a callback, Presenter
 * takes the same two arguments without one, and View gets either a success or a failure message.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;

public interface AddOrSubShopContract {
    interface View{
        void addorsubShopNumSuccess(String msg);
        void addorsubShopNumFail(String failMsg);
    }

    interface Model{
        void addorsubShopNum(String shopCartId ,int changeNum, ApiCallBack callBack);

    }
    interface Presenter{
        void addorsubShopNum(String shopCartId ,int changeNum);

    }
}
