/*
 * Loads one page of a user's follow list or fans list. It picks the Api call from type, runs the
 * chosen Observable on an IO thread and delivers the result to the ApiCallBack on the main thread.
 * Both calls emit the same ResponseBean<FocusOrFansBean>, so the caller handles one payload type
 * for either list.
 */
package com.elsalio.yiwei.ui.my.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.my.bean.FocusOrFansBean;
import com.elsalio.yiwei.ui.my.mvp.contract.FoucusOrFansContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class FoucusOrFansModel implements FoucusOrFansContract.Model {

    /**
     * For example, type 0 and type 2 both go to getFansList. An unknown type is not rejected.
     */
    @Override
    public void getFocusOrFansList(int type, String userId, int page, final ApiCallBack<FocusOrFansBean> callBack) {
        // Type 1 is the list the user follows, any other type the fans, as FocusOrFansFragment reads it.
        Observable<ResponseBean<FocusOrFansBean>> observable = 1 == type ? ApiUtils.getApi().getFocusList(userId, page)
                : ApiUtils.getApi().getFansList(userId, page);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<FocusOrFansBean>>() {
                    @Override
                    public void accept(ResponseBean<FocusOrFansBean> responseBean) throws Exception {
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
