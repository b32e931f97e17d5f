/*
 * Fetches one page of recommended users by label type from the second API client and passes the
 * raw response or error to the caller's callback.
 */
package com.elsalio.yiwei.version2.newUi.aircircle.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.home.bean.RecommendUserBean;
import com.elsalio.yiwei.version2.newUi.aircircle.mvp.contract.RecommendedUserListByLabelContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class RecommendedUserListByLabelModel implements RecommendedUserListByLabelContract.Model {
    @Override
    public void getRecommendedUserListByLabel(int type, int pageNum, int pageSize, ApiCallBack<RecommendUserBean> callBack) {
        // The request runs on an IO thread and both consumers run on the Android main thread, so
        // the callback can touch views directly.
        ApiUtils.getApi2().getRecommendedUserListByLabel(type, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<RecommendUserBean>>() {
                    @Override
                    public void accept(ResponseBean<RecommendUserBean> bean) throws Exception {
                        // The whole ResponseBean is handed over undecoded, so success or failure
                        // is decided by the callback's own handling.
                        callBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network and parsing errors reach the callback as a Throwable rather than
                        // escaping the subscription.
                        callBack.onFailure(throwable);
                    }
                });
    }
}
