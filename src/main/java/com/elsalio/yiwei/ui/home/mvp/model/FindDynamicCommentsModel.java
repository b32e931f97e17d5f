/*
 * Reads and writes comments on a dynamic through the ApiUtils.getApi() client. One method fetches
 * a page of comments for a dynamic id; the other posts a request body prepared by the caller. Both
 * run on the io scheduler and deliver the ResponseBean or Throwable to the callback on the Android
 * main thread.
 */
package com.elsalio.yiwei.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.home.bean.DynamicCommentsBean;
import com.elsalio.yiwei.ui.home.mvp.contract.FindDynamicCommentsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class FindDynamicCommentsModel implements FindDynamicCommentsContract.Model {

    @Override
    public void getListByDynamicId(String id, String pageNum, String pageSize, ApiCallBack<DynamicCommentsBean> callBack) {
        // The id and paging values are Strings and are forwarded as given, so the caller formats
        // them, for example "3" for pageNum and "10" for pageSize.
        ApiUtils.getApi().getListByDynamicId(id, pageNum, pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ResponseBean<DynamicCommentsBean>>() {
            @Override
            public void accept(ResponseBean<DynamicCommentsBean> bean) throws Exception {
                callBack.onResponse(bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                callBack.onFailure(e);
            }
        });
    }

    @Override
    public void insertDynamicComments(RequestBody requestBody, ApiCallBack callBack) {
        // The RequestBody is built by the caller and sent unchanged; this model adds no fields or
        // encoding of its own.
        ApiUtils.getApi().insertDynamicComments(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ResponseBean>() {
            @Override
            public void accept(ResponseBean bean) throws Exception {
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
