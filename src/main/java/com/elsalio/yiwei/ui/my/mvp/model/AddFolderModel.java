/*
 * Sends the two folder requests through ApiUtils.getApi(), each as an RxJava chain that runs the
 * call on the io scheduler and delivers the result on the Android main thread. Creating a folder
 * passes its three values straight to the API call, while renaming first wraps the values in a
 * JSON body. In both cases the ResponseBean goes to callBack.onResponse and any error goes to
 * callBack.onFailure, so the callback runs on the main thread.
 */
package com.elsalio.yiwei.ui.my.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.my.mvp.contract.AddFolderContract;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Creates a folder under a parent folder, or renames one.
 */
public class AddFolderModel implements AddFolderContract.Model {

    /**
     * type is passed on unchanged, and no range of values is checked here.
     */
    @Override
    public void addFolder(String parentId, String remark, int type, final ApiCallBack callBack) {
        // parentId is the folder the new one goes into, remark its name.
        ApiUtils.getApi().addFolder(parentId, remark, type)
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
                        // Network and parse errors arrive here. Without this second consumer,
                        // RxJava would send them to its global error handler instead of to the
                        // caller.
                        callBack.onFailure(throwable);
                    }
                });
    }

    @Override
    public void updataFolder(String id, String remark, final ApiCallBack callBack) {
        // The rename goes as a JSON body with the same keys addFolder sends as query values.
        Map<String, String> map = new HashMap<>();
        map.put("foldersId", id);
        map.put("foldersName", remark);
        // Gson turns the map into a flat JSON object. For example, id "12" and remark "Sketches"
        // give {"foldersId":"12","foldersName":"Sketches"}, with key order following the HashMap.
        // Both values are strings, so foldersId goes as JSON text and not as a number.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        ApiUtils.getApi().updataFolder(body)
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
