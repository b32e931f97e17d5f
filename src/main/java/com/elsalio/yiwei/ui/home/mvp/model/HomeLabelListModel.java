/*
 * Fetches the home label list with one argument-free call to getLabelList on the
 * ApiUtils.getApi2() client. The request runs on the io scheduler, and the ResponseBean holding a
 * HomeLabelBean list, or the Throwable, is delivered to the callback on the Android main thread.
 */
package com.elsalio.yiwei.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.home.bean.HomeLabelBean;
import com.elsalio.yiwei.ui.home.mvp.contract.HomeLabelListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HomeLabelListModel implements HomeLabelListContract.Model {

    @Override
    public void getHomeLabelList(ApiCallBack<List<HomeLabelBean>> callBack) {
        // The API method is getLabelList while the contract method is getHomeLabelList, so
        // renaming either side means updating this mapping.
        ApiUtils.getApi2().getLabelList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<List<HomeLabelBean>>>() {
                    @Override
                    public void accept(ResponseBean<List<HomeLabelBean>> bean) throws Exception {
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
