/*
 * Fetches a user's research list from getApi2 and hands the wrapped list of PersonalResearchBean,
 * or the error on failure, to an ApiCallBack. Work is subscribed on the io scheduler and observed
 * on the Android main thread, so callbacks may update views.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.home.bean.PersonalResearchBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.PersonalResearchContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PersonalResearchModel implements PersonalResearchContract.Model {
    @Override
    public void getResearchList(String userId, ApiCallBack<List<PersonalResearchBean>> callBack) {
        // userId is forwarded unchanged; an empty or null id is not filtered here.
        ApiUtils.getApi2().getResearchList(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<List<PersonalResearchBean>>>() {
                    @Override
                    public void accept(ResponseBean<List<PersonalResearchBean>> bean) throws Exception {
                        // Delivers the wrapper as received.
                        callBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Stream errors arrive here.
                        callBack.onFailure(throwable);
                    }
                });
    }
}
