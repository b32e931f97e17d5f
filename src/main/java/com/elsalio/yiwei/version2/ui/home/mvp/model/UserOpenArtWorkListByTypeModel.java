/*
 * Fetches one page of a user's art works filtered by an int type from the second API client and
 * delivers the wrapped UserOpenArtWorkListByTypeBean, or the error, to the callback on the Android
 * main thread.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.home.bean.UserOpenArtWorkListByTypeBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.UserOpenArtWorkListByTypeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class UserOpenArtWorkListByTypeModel implements UserOpenArtWorkListByTypeContract.Model {
    @Override
    public void getUserOpenArtWorkListByType(String userId, int type, int page, int pageSize, final ApiCallBack<UserOpenArtWorkListByTypeBean> callBack) {
        ApiUtils.getApi2().getUserOpenArtWorkListByType(userId,type,page,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<UserOpenArtWorkListByTypeBean>>() {
                    @Override
                    public void accept(ResponseBean<UserOpenArtWorkListByTypeBean> bean) throws Exception {
                        // The whole wrapper is forwarded, leaving status handling to the callback.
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
