/*
 * Backs the three-D painting child contract with four network calls on the ApiUtils.getApi()
 * client. Two hit the same getThreedPainTingList endpoint: one with fixed zero sort values, the
 * other with sorting chosen by the caller. A third pages through getShareArtShows, and the fourth
 * sends a like for one picture id. The three list calls share the ThreedPaintingBean response
 * type, so one callback type can take any of them, and every request runs on the io scheduler and
 * reports on the Android main thread.
 */
package com.elsalio.yiwei.ui.home.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.home.bean.ThreedPaintingBean;
import com.elsalio.yiwei.ui.home.mvp.contract.ThreeDpaintingChildContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ThreeDpaintingChildModel implements ThreeDpaintingChildContract.Model {

    @Override
    public void getPaintingList(String id, String key, ApiCallBack<ThreedPaintingBean> callBack) {
        // Fixes sorttype, sortod and sortky at 0, so getPaintingList("5", "k", cb) sends the same
        // request as getPaintingScreenList("5", 0, 0, 0, "k", cb).
        ApiUtils.getApi().getThreedPainTingList(id, 0, key, 0, 0)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<ThreedPaintingBean>>() {
                    @Override
                    public void accept(ResponseBean<ThreedPaintingBean> bean) throws Exception {
                        callBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        callBack.onFailure(e);
                    }
                });
    }

    @Override
    public void getPaintingScreenList(String id, int sorttype, int sortod, int sortky, String key, ApiCallBack<ThreedPaintingBean> callBack) {
        // The API takes key third, between sorttype and sortod, while this method takes it fifth,
        // so the arguments are reordered here; swapping them would send the key in a sort slot.
        ApiUtils.getApi().getThreedPainTingList(id, sorttype, key, sortod, sortky)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<ThreedPaintingBean>>() {
                    @Override
                    public void accept(ResponseBean<ThreedPaintingBean> bean) throws Exception {
                        callBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        callBack.onFailure(e);
                    }
                });
    }

    @Override
    public void getOhterPatingList(String id, int page, ApiCallBack<ThreedPaintingBean> callBack) {
        // Passes an empty string as the second argument and the caller's page as the third; no
        // page size is sent by this call.
        ApiUtils.getApi().getShareArtShows(id, "", page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<ThreedPaintingBean>>() {
                    @Override
                    public void accept(ResponseBean<ThreedPaintingBean> bean) throws Exception {
                        callBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        callBack.onFailure(e);
                    }
                });
    }

    @Override
    public void updataGiveLike(String myPicutreId, ApiCallBack callBack) {
        // The raw callback receives the untyped ResponseBean from giveLike, and the result of the
        // like has to be read from it there.
        ApiUtils.getApi().giveLike(myPicutreId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean>() {
                    @Override
                    public void accept(ResponseBean bean) throws Exception {
                        callBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        callBack.onFailure(e);
                    }
                });
    }
}
