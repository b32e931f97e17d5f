/*
 * Loads one curriculum's details by its id in the background, then passes the wrapped details or
 * the error to the callback on the main thread.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.home.bean.CurriculumDetailsBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.CurriculumDetailsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class CurriculumDetailsModel implements CurriculumDetailsContract.Model {

    /**
     * id is a boxed Long handed to the API as is, so a null id is not stopped here.
     */
    @Override
    public void getCurriculumDetails(Long id, final ApiCallBack<CurriculumDetailsBean> apiCallBack) {
        // Goes through ApiUtils.getApi() rather than getApi2(), which most models in this package
        // use.
        ApiUtils.getApi().getCurriculumDetails(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<CurriculumDetailsBean>>() {
                    @Override
                    public void accept(ResponseBean<CurriculumDetailsBean> curriculumDetailsBeanResponseBean) throws Exception {
                        // The wrapper is forwarded unchanged on the main thread.
                        apiCallBack.onResponse(curriculumDetailsBeanResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures reach the callback here, also on the main thread.
                        apiCallBack.onFailure(throwable);
                    }
                });

    }
}
