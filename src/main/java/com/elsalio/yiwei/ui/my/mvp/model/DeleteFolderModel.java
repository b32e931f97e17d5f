/*
 * Deletes items through one of two Api calls, chosen by a mode string, and sends the caller's body
 * to either one unchanged. The chosen Observable then runs on an IO thread, and its result or
 * error reaches the ApiCallBack on the main thread.
 */
package com.elsalio.yiwei.ui.my.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.my.mvp.contract.DeleteFolderContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

/**
 * Deletes folders and works. The body lists the folder ids and the work ids.
 */
public class DeleteFolderModel implements DeleteFolderContract.Model {

    /**
     * id works as a mode switch, not an entity id. Only the exact string "1" picks
     * deleteshareWork; "2", any other value and null all fall through to deleteFolder, because
     * "1".equals(null) is false. The same body goes to whichever endpoint is chosen.
     */
    @Override
    public void deleteFolder(RequestBody requestBody, String id, final ApiCallBack callBack) {
        // Mode "2" deletes the user's own folders and works; mode "1" takes works off the shared list.
        Observable<ResponseBean> observable = "1".equals(id) ? ApiUtils.getApi().deleteshareWork(requestBody)
                : ApiUtils.getApi().deleteFolder(requestBody);
        observable.subscribeOn(Schedulers.io())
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
