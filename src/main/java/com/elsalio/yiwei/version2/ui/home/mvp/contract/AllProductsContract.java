/*
 * Declares the MVP roles for loading every product in one request; results arrive as a list of
 * AllProductsBean.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.AllProductsBean;

import java.util.List;

public interface AllProductsContract {
    interface View {
        void getAllProductsFail(String error);

        /**
         * Receives the whole product list in one call, since the request has no paging arguments.
         */
        void getAllProductsSuccess(List<AllProductsBean> commentBeanListBean);
    }

    interface Model {
        void getAllProducts(ApiCallBack<List<AllProductsBean>> apiCallBack);
    }

    interface Presenter {
        void getAllProducts();
    }
}
