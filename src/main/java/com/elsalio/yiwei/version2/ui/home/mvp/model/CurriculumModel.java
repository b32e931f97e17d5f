/*
 * Requests one page of shared curricula for a country code in the background, then hands the
 * wrapped page or the failure to the callback on the main thread.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.home.bean.CurriculumBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.CurriculumContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class CurriculumModel implements CurriculumContract.Model {

    /**
     * The parameter order pageNum, countryCode, pageSize matches the API call below. The boxed
     * Integers may be null and are passed on unchecked.
     */
    @Override
    public void getCurriculumShareList(Integer pageNum, String countryCode, Integer pageSize,final ApiCallBack<CurriculumBean> apiCallBack) {

        // Uses getApi(), not getApi2().
        ApiUtils.getApi().getCurriculumShareList(pageNum,countryCode,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<CurriculumBean>>() {
                    @Override
                    public void accept(ResponseBean<CurriculumBean> curriculumBeanResponseBean) throws Exception {
                        // Called on the main thread with the response as received.
                        apiCallBack.onResponse(curriculumBeanResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are reported here, and nothing is retried.
                        apiCallBack.onFailure(throwable);
                    }
                });


    }
}
