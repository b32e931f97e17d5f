/*
 * Loads two lists of BuydataBean, the products and the buy list, with no arguments to either
 * request. Both share one bean type, and each has its own success and fail callback on the View.
 */
package com.elsalio.yiwei.ui.my.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.BuydataBean;

import java.util.List;

public interface BuydataContract {
    interface Model {
        void getProducts(ApiCallBack<List<BuydataBean>> callBack);

        void getBuyList(ApiCallBack<List<BuydataBean>> callBack);
    }

    interface View {
        void getProductsSuccess(List<BuydataBean> data);

        void getProductsFail(String msg);

        void getBuyListSuccess(List<BuydataBean> data);

        void getBuyListFail(String msg);
    }

    interface Presenter {

        void getProducts();

        void getBuyList();
    }
}
