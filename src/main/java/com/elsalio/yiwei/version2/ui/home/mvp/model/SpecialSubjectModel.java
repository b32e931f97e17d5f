/*
 * Fetches one page of special subjects from the second API client, with page and pageSize passed
 * unchanged, and forwards the wrapped SpecialSubjectBean or the error to the callback.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.home.bean.SpecialSubjectBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.SpecialSubjectContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class SpecialSubjectModel implements SpecialSubjectContract.Model {
    @Override
    public void getSpecialSubjectList(int page, int pageSize, final ApiCallBack<SpecialSubjectBean> callBack) {
        ApiUtils.getApi2().getSpecialSubjectList(page,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<SpecialSubjectBean>>() {
                    @Override
                    public void accept(ResponseBean<SpecialSubjectBean> bean) throws Exception {
                        // The ResponseBean is not unwrapped here.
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
