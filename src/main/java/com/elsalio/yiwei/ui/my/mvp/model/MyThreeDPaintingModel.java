/*
 * Loads pages of 3D paintings: a user's list, the paintings a user liked, the current user's art
 * shows and another user's public art shows. The first two go through ApiUtils.getApi() and yield
 * MyThreeDPaintingBean. The last two go through ApiUtils.getApi2() and yield
 * MyThreeDPaintingBeanV2. Each request runs on the io scheduler, and its result or error is
 * delivered once to the given ApiCallBack on the main thread. No state is shared between calls.
 */
package com.elsalio.yiwei.ui.my.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.my.bean.MyThreeDPaintingBean;
import com.elsalio.yiwei.ui.my.bean.MyThreeDPaintingBeanV2;
import com.elsalio.yiwei.ui.my.mvp.contract.MyThreeDPaintingContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MyThreeDPaintingModel implements MyThreeDPaintingContract.Model {
    @Override
    public void getThreeDPaintingList(String id, ApiCallBack<MyThreeDPaintingBean> apiCallBack) {
        // The list is fetched through the getListNew endpoint with the id as its only argument.
        ApiUtils.getApi().getListNew(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<MyThreeDPaintingBean>>() {
                    @Override
                    public void accept(ResponseBean<MyThreeDPaintingBean> myThreeDPaintingBeanResponseBean) throws Exception {
                        // The typed response is forwarded as is, and reading its list and any
                        // paging data is up to the callback.
                        apiCallBack.onResponse(myThreeDPaintingBeanResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        apiCallBack.onFailure(throwable);
                    }
                });
    }

    @Override
    public void getLikePaintingList(String uid, int page, ApiCallBack<MyThreeDPaintingBean> apiCallBack) {
        // uid and page are sent in that order; the page number is passed on without any bounds
        // check here.
        ApiUtils.getApi().getLikePainting(uid, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<MyThreeDPaintingBean>>() {
                    @Override
                    public void accept(ResponseBean<MyThreeDPaintingBean> myThreeDPaintingBeanResponseBean) throws Exception {
                        apiCallBack.onResponse(myThreeDPaintingBeanResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        apiCallBack.onFailure(throwable);
                    }
                });
    }

    @Override
    public void getMyArtShowList(int page, int pageSize, ApiCallBack<MyThreeDPaintingBeanV2> apiCallBack) {
        // No user id is sent, so which user's shows come back is decided on the request side of
        // getApi2(); page precedes pageSize.
        ApiUtils.getApi2().getMyArtShowList(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<MyThreeDPaintingBeanV2>>() {
                    @Override
                    public void accept(ResponseBean<MyThreeDPaintingBeanV2> myThreeDPaintingBeanResponseBean) throws Exception {
                        // The V2 response shape is forwarded without conversion to the older
                        // MyThreeDPaintingBean.
                        apiCallBack.onResponse(myThreeDPaintingBeanResponseBean);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        apiCallBack.onFailure(throwable);
                    }
                });
    }

    @Override
    public void getUserOpenArtShowList(String userId, int pageSize, int pageNum, ApiCallBack<MyThreeDPaintingBeanV2> apiCallBack) {
        // pageSize comes before pageNum both in this signature and in the call, so a caller
        // passing (id, 1, 20) asks for page 20 of size 1.
        ApiUtils.getApi2().getUserOpenArtShowList(userId, pageSize, pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<MyThreeDPaintingBeanV2>>() {
                    @Override
                    public void accept(ResponseBean<MyThreeDPaintingBeanV2> myThreeDPaintingBeanResponseBean) throws Exception {
                        apiCallBack.onResponse(myThreeDPaintingBeanResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures reach the callback here on the main thread, the same as
                        // successes.
                        apiCallBack.onFailure(throwable);

                    }
                });
    }
}
