/*
 * Fetches the country list from the API and hands the reply to a caller-supplied ApiCallBack. The
 * request runs on an RxJava IO thread, and both the response and any error are delivered on the
 * Android main thread.
 */
package com.elsalio.yiwei.ui.login.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.login.bean.CountryBean;
import com.elsalio.yiwei.ui.login.mvp.contract.CountryContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CountryModel implements CountryContract.Model {

    @Override
    public void getCountry(final ApiCallBack<List<CountryBean>> callBack) {

        // getCountry() only builds the request, and nothing is sent until subscribe. Each emitted
        // ResponseBean goes to onResponse unchanged, with no check of its content here, and a
        // thrown error goes to onFailure.
        ApiUtils.getApi().getCountry()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<List<CountryBean>>>() {
                    @Override
                    public void accept(ResponseBean<List<CountryBean>> listResponseBean) throws Exception {
                        callBack.onResponse(listResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);
                    }
                });

    }
}
