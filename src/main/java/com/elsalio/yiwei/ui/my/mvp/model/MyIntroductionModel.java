/*
 * Sends the requests for a user's introduction text and an artist's brief introduction. Each
 * method builds one request on the client from ApiUtils.getApi() and runs it on RxJava's io
 * scheduler. It then hands the single response, or the error, to the caller's ApiCallBack on the
 * Android main thread. The model holds no fields, so its calls are independent and may be made in
 * any order; the result comes back asynchronously after the method has already returned.
 */
package com.elsalio.yiwei.ui.my.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.my.bean.MyIntroductionBean;
import com.elsalio.yiwei.ui.my.bean.PostArtistBriefIntroductionBean;
import com.elsalio.yiwei.ui.my.mvp.contract.MyIntroductionContract;
import com.elsalio.yiwei.util.Common;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyIntroductionModel implements MyIntroductionContract.Model {
    @Override
    public void changeDescribe(String id, String describe, ApiCallBack apiCallBack) {
        // The body is a JSON object with the single key "describe"; for describe = "Hello" it is
        // {"describe":"Hello"}, and Gson escapes any quotes in describe.
        Map<String,String> map = new HashMap();
        map.put("describe",describe);
        String stringMap = new Gson().toJson(map);
        // The content type declares JSON in UTF-8, and OkHttp encodes the string with that
        // charset, so non-ASCII text in describe reaches the server intact.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), stringMap);
        // subscribeOn(io) keeps the network call off the main thread, and observeOn(mainThread)
        // lets the callback update views directly; removing either would block the UI or make view
        // updates fail from a background thread.
        ApiUtils.getApi().changeDescribe(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean>() {
                    @Override
                    public void accept(ResponseBean responseBean) throws Exception {
                        // The response is passed through unchanged; any check of its status or
                        // payload is left to the callback.
                        apiCallBack.onResponse(responseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error the stream emits lands here instead of onResponse, so the
                        // callback gets exactly one of the two calls per request.
                        apiCallBack.onFailure(throwable);
                    }
                });
    }

    @Override
    public void getIntroduction(String id, ApiCallBack<MyIntroductionBean> apiCallBack) {
        // The id is the only argument sent; the callback's generic type tells the caller to expect
        // a MyIntroductionBean inside the response.
        ApiUtils.getApi().getIntroduction(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean>() {
                    @Override
                    public void accept(ResponseBean responseBean) throws Exception {
                        apiCallBack.onResponse(responseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        apiCallBack.onFailure(throwable);
                    }
                });
    }

    @Override
    public void updateArtistBriefIntroduction(PostArtistBriefIntroductionBean artistBriefIntroductionBean, ApiCallBack apiCallBack) {
        // The whole bean is serialized by Gson, so every non-null field it holds becomes a JSON
        // key; the body is wrapped by Common.getRequestBody rather than built inline as in
        // changeDescribe.
        ApiUtils.getApi().updateArtistBriefIntroduction(Common.getRequestBody(new Gson().toJson(artistBriefIntroductionBean)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean>() {
                    @Override
                    public void accept(ResponseBean responseBean) throws Exception {
                        apiCallBack.onResponse(responseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        apiCallBack.onFailure(throwable);
                    }
                });
    }
}
