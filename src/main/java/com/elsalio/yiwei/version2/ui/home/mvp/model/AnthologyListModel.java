/*
 * Requests one page of anthology entries for a user id on a background thread, then delivers the
 * wrapped page or the error to the callback on the main thread.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.home.bean.AnthologyListByUserIdBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.AnthologyListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class AnthologyListModel implements AnthologyListContract.Model {

    /**
     * 获取建立文集和加入策展列表
     *
     *
     * @param userId   用户Id
     * @param pageNum 第n页
     * @param pageSize 每页展示
     * @param apiCallBack 接口数据
     */
    @Override
    public void getAnthologyListByUserId(String userId, int pageNum, int pageSize, final ApiCallBack<AnthologyListByUserIdBean> apiCallBack) {
        // userId, pageNum and pageSize go to the API in that order and unchecked. Whether pages
        // start at zero or one is not decided here.
        ApiUtils.getApi2().getAnthologyListByUserId(userId,pageNum,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<AnthologyListByUserIdBean>>() {
                    @Override
                    public void accept(ResponseBean<AnthologyListByUserIdBean> albumsBeanResponseBean) throws Exception {
                        // Delivery on the main thread lets the callback add the page to a visible
                        // list directly.
                        apiCallBack.onResponse(albumsBeanResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed page load is reported the same way as any other error.
                        apiCallBack.onFailure(throwable);
                    }
                });
    }
}
