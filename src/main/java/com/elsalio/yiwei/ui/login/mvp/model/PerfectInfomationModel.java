/*
 * Submits a user's profile edit: the eight string arguments are copied into a JsonBean, serialized
 * to JSON with Gson, wrapped as a UTF-8 JSON request body and posted through setUsersModify1. The
 * request itself runs on the IO scheduler, and the reply and any error are handed to the caller's
 * ApiCallBack on the Android main thread.
 */
package com.elsalio.yiwei.ui.login.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.JsonBean;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.login.mvp.contract.PerfectInfomationContract;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PerfectInfomationModel implements PerfectInfomationContract.Model {

    @Override
    public void SetUserModify(String headPortrait, String nickName, String countries, String provinces, String city, String webAddress, String type, String label, final ApiCallBack callBack) {

        // Every argument is copied as is. A null argument is left out of the JSON, since Gson
        // skips null fields by default.
        JsonBean bean = new JsonBean();
        bean.setHeadPortrait(headPortrait);
        bean.setNickName(nickName);
        bean.setCountries(countries);
        bean.setProvinces(provinces);
        bean.setCity(city);
        bean.setWebAddress(webAddress);
        bean.setType(type);
        bean.setLabel(label);
        Gson gson = new Gson();
        String json= gson.toJson(bean);

        // The media type tells the server the body is JSON in UTF-8, matching the string Gson
        // produced.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        ApiUtils.getApi().setUsersModify1(body)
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
}
