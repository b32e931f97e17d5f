/*
 * Loads the detail of one special subject by its id from the second API client and passes the
 * wrapped SpecialSubjectDetailBean, or the error, to the callback on the Android main thread.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.home.bean.SpecialSubjectDetailBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.SpecialSubjectDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class SpecialSubjectDetailModel implements SpecialSubjectDetailContract.Model {
    @Override
    public void getSpecialSubjectDetail(Long subjectId,  final ApiCallBack<SpecialSubjectDetailBean> callBack) {
        // Nothing is requested until subscribe is called at the end of the chain.
        ApiUtils.getApi2().getSpecialSubjectDetail(subjectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<SpecialSubjectDetailBean>>() {
                    @Override
                    public void accept(ResponseBean<SpecialSubjectDetailBean> bean) throws Exception {
                        callBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        callBack.onFailure(e);
                    }
                });
    }
}
