/*
 * Loads one page of home recommendations from the getApi2 service and forwards the outcome to a
 * caller-supplied ApiCallBack. The request is subscribed on RxJava's io scheduler and observed on
 * the Android main thread, so the callback can update views directly.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.home.bean.HomeRecommendBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.HomeRecommendContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class HomeRecommendModel implements HomeRecommendContract.Model {
    @Override
    public void getRecommend(int pageNumber, int pageSize, ApiCallBack<HomeRecommendBean> callBack) {
        // pageNumber and pageSize go to getRecommendList unchanged; the call returns at once and
        // the outcome arrives later.
        ApiUtils.getApi2().getRecommendList(pageNumber,pageSize)
                .subscribeOn( Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<HomeRecommendBean>>() {
                    @Override
                    public void accept(ResponseBean<HomeRecommendBean> bean) throws Exception {
                        // The whole ResponseBean wrapper is passed on as-is; this model does no
                        // checking or unwrapping.
                        callBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error signalled by the stream ends here instead of reaching
                        // onResponse.
                        callBack.onFailure(throwable);
                    }
                });
    }
}
