/*
 * Fetches the exhibition works list through the API returned by ApiUtils.getApi2(), either for an
 * id or as a first request without one. Both methods build the same RxJava chain: the call runs on
 * the IO scheduler, the result is observed on the Android main thread, and the raw ResponseBean or
 * the error goes to the caller's ApiCallBack. No state is kept between calls, so the two requests
 * can be issued in any order.
 */
package com.elsalio.yiwei.ui.exhibition.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.exhibition.entity.ExhibitionWorkOrFolderBean;
import com.elsalio.yiwei.ui.exhibition.mvp.contract.ExhibitionWorkOrFolderContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ExhibitionWorkOrFolderModel implements ExhibitionWorkOrFolderContract.Model {

    @Override
    public void getExhibitionWorksList(int page, int pageSize, long id, final ApiCallBack<ExhibitionWorkOrFolderBean> callBack) {
        // page, pageSize and id are forwarded unchanged; this method applies no checks on their
        // ranges.
        ApiUtils.getApi2()
                .getExhibitionWorksList(page, pageSize, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<ExhibitionWorkOrFolderBean>>() {
                    @Override
                    public void accept(ResponseBean<ExhibitionWorkOrFolderBean> bean) throws Exception {
                        // Delivered on the main thread because of observeOn, so the callback may
                        // touch views.
                        callBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error raised by the request stream goes to onFailure instead of
                        // reaching the response consumer.
                        callBack.onFailure(throwable);
                    }
                });
    }

    @Override
    public void getExhibitionWorksListFirst(int page, int pageSize, ApiCallBack<ExhibitionWorkOrFolderBean> callBack) {
        // Identical chain to getExhibitionWorksList, except that the API call is made without an
        // id.
        ApiUtils.getApi2()
                .getExhibitionWorksListFirst(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<ExhibitionWorkOrFolderBean>>() {
                    @Override
                    public void accept(ResponseBean<ExhibitionWorkOrFolderBean> bean) throws Exception {
                        // As above, the unopened ResponseBean is handed to the callback on the
                        // main thread.
                        callBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);
                    }
                });
    }
}
