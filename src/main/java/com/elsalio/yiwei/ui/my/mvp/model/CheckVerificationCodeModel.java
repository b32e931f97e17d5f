/*
 * Sends an SMS code check in one of two forms and reports back the same way for both. The call
 * runs on the io scheduler, its ResponseBean goes to onResponse on the Android main thread, and
 * any error goes to onFailure. checkVerificationCode passes the code string straight to the API
 * method, while checkVerificationCodeBody first serialises the caller's map to JSON.
 */
package com.elsalio.yiwei.ui.my.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.my.mvp.contract.CheckVerificationCodeContract;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Checks an SMS code, either as a query value or as a JSON body built from a map.
 */
public class CheckVerificationCodeModel implements CheckVerificationCodeContract.Model {

    @Override
    public void checkVerificationCode(String code, final ApiCallBack callBack) {
        // The code is passed on as given, with no length or digit check here.
        ApiUtils.getApi().checkVerificationCode(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean>() {
                    @Override
                    public void accept(ResponseBean responseBean) throws Exception {
                        callBack.onResponse(responseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);
                    }
                });
    }

    @Override
    public void checkVerificationCodeBody(Map<String, String> map, final ApiCallBack callBack) {
        // The map is serialised as given, so its keys must be the names the server reads. For
        // example, one entry code→"1234" becomes {"code":"1234"}, and a null map becomes the JSON
        // text null.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        ApiUtils.getApi().checkVerificationCodeBody(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean>() {
                    @Override
                    public void accept(ResponseBean responseBean) throws Exception {
                        callBack.onResponse(responseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Both forms report errors through the same onFailure, so the caller tells
                        // them apart only by which method it called.
                        callBack.onFailure(throwable);
                    }
                });
    }
}
