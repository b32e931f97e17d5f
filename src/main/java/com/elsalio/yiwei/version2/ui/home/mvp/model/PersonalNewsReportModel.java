/*
 * Fetches a user's news report list from getApi2 and passes the wrapped result, or the error on
 * failure, to an ApiCallBack. Elements are typed as PersonalResearchBean, the same type the
 * research and treatise models return. The request is subscribed on the io scheduler and observed
 * on the Android main thread.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.home.bean.PersonalResearchBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.PersonalNewsReportContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PersonalNewsReportModel implements PersonalNewsReportContract.Model {
    @Override
    public void getNewsReportList(String userId, ApiCallBack<List<PersonalResearchBean>> callBack) {
        // userId is forwarded as a String with no checks.
        ApiUtils.getApi2().getNewsReportList(userId)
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
                        // Errors bypass onResponse.
                        callBack.onFailure(throwable);
                    }
                });
    }
}
