/*
 * Fetches one page of frames, passing type, page and pageSize unchanged to the API, and forwards
 * the ResponseBean or the Throwable to the given ApiCallBack. The call is subscribed on the IO
 * scheduler and observed on the main thread, so both callback paths run on the UI thread.
 */
package com.elsalio.yiwei.ui.centeradd.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.centeradd.bean.FrameBean;
import com.elsalio.yiwei.ui.centeradd.mvp.contract.FrameListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class FrameListModel implements FrameListContract.Model {
    @Override
    public void getFrameList(int type,int page, int pageSize, ApiCallBack<FrameBean> callBack) {
        ApiUtils.getApi()
                .getFrameList(type,page,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<FrameBean>>() {
                    @Override
                    public void accept(ResponseBean<FrameBean> bean) throws Exception {
                        callBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors such as failed connections reach the Throwable overload of
                        // onFailure, not onResponse.
                        callBack.onFailure(throwable);
                    }
                });
    }
}
