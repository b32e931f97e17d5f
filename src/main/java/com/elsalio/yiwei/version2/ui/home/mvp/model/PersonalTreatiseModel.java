/*
 * Fetches a user's treatise list from getApi2 and passes the wrapped list of PersonalResearchBean
 * or the error to an ApiCallBack. It shares its element type with the research and news report
 * models, and like them subscribes on the io scheduler and observes on the Android main thread.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.home.bean.PersonalResearchBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.PersonalTreatiseContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PersonalTreatiseModel implements PersonalTreatiseContract.Model {
    @Override
    public void getTreatiseList(String userId, ApiCallBack<List<PersonalResearchBean>> callBack) {
        // userId goes to getTreatiseList unchanged, and the call returns before any result
        // arrives.
        ApiUtils.getApi2().getTreatiseList(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<List<PersonalResearchBean>>>() {
                    @Override
                    public void accept(ResponseBean<List<PersonalResearchBean>> bean) throws Exception {
                        callBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error ends the request here.
                        callBack.onFailure(throwable);
                    }
                });
    }
}
