/*
 * Loads the product list in one request with no page arguments on an IO thread, then hands the
 * wrapped list or the failure to the callback on the main thread.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.home.bean.AllProductsBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.AllProductsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Holds no state, so an instance can be created per use or shared without changing results.
 */
public class AllProductsModel implements AllProductsContract.Model {

    /**
     * 获取所有产品数据列表接口
     *
     *
     * @param apiCallBack 接口数据
     */
    @Override
    public void getAllProducts(final ApiCallBack<List<AllProductsBean>> apiCallBack) {
        // This endpoint receives no page number or size, unlike the paged calls elsewhere in this
        // package.
        ApiUtils.getApi2().getAllProducts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<List<AllProductsBean>>>() {
                    @Override
                    public void accept(ResponseBean<List<AllProductsBean>> AllProductsBeanResponseBean) throws Exception {
                        // The wrapper is forwarded unchanged on the main thread.
                        apiCallBack.onResponse(AllProductsBeanResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Reports the error, and nothing is retried.
                        apiCallBack.onFailure(throwable);
                    }
                });
    }
}
