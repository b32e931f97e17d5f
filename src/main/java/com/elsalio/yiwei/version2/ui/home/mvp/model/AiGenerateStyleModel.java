/*
 * Fetches the list of artist styles in the background, then passes the wrapped list, or the error,
 * to the callback on the main thread.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.home.bean.ArtistStyleBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.AiGenerateStyleContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AiGenerateStyleModel implements AiGenerateStyleContract.Model {

    /**
     * 获取艺术家风格列表
     *
     * @param apiCallBack 接口数据
     */
    @Override
    public void getAiGenerateStyle(final ApiCallBack<List<ArtistStyleBean>> apiCallBack) {
        // Takes no parameters, so each call asks for the same list. There is no paging or caching
        // here.
        ApiUtils.getApi2().getAiGenerateStyle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<List<ArtistStyleBean>>>() {
                    @Override
                    public void accept(ResponseBean<List<ArtistStyleBean>> albumsBeanResponseBean) throws Exception {
                        // The list inside ResponseBean is passed on as parsed, without null or
                        // size checks.
                        apiCallBack.onResponse(albumsBeanResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error path, also on the main thread.
                        apiCallBack.onFailure(throwable);
                    }
                });
    }
}
