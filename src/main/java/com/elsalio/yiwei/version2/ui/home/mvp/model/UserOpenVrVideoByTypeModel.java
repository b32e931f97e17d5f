/*
 * Fetches one page of a user's open VR videos of a given type from the second API service. The
 * request runs on an IO thread and the result comes back on the Android main thread. The whole
 * ResponseBean goes to the callback's onResponse, and any stream error goes to its onFailure, so
 * the model keeps no state and leaves judging the response to ApiCallBack.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.home.bean.UserOpenVrVideoByTypeBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.UserOpenVrVideoByTypeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class UserOpenVrVideoByTypeModel  implements UserOpenVrVideoByTypeContract.Model {
    @Override
    public void getUserOpenVrVideoByType(String userId, int type, int page, int pageSize, final ApiCallBack<UserOpenVrVideoByTypeBean> callBack) {
        // userId, type, page and pageSize pass through unchanged with no checks here, so any
        // paging or range rules are applied by the server.
        ApiUtils.getApi2().getUserOpenVrVideoByType(userId, type, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<UserOpenVrVideoByTypeBean>>() {
                    @Override
                    public void accept(ResponseBean<UserOpenVrVideoByTypeBean> responseBean) throws Exception {
                        callBack.onResponse(responseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);
                    }
                });
    }
}
