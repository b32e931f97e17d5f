/*
 * Loads shared 3D paintings and an organisation's shared works. getSharedPainting chooses between
 * two overloads of the same endpoint by whether a page size was given. The other method forwards
 * its arguments to one endpoint. Each request runs on the io scheduler and its result or error
 * reaches the ApiCallBack once on the main thread.
 */
package com.elsalio.yiwei.ui.my.mvp.model;

import android.text.TextUtils;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.my.bean.MyThreeDPaintingBean;
import com.elsalio.yiwei.ui.my.bean.WorksBean;
import com.elsalio.yiwei.ui.my.mvp.contract.SharedThreeDPaintingContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class SharedThreeDPaintingModel implements SharedThreeDPaintingContract.Model {
    @Override
    public void getSharedPainting(int pageNumber, String pageSize, int pageStart, int uid, String type, ApiCallBack<MyThreeDPaintingBean> apiCallBack) {
        // TextUtils.isEmpty treats both null and "" as empty, so only a page size with text
        // selects the five-argument request.
        if (!TextUtils.isEmpty(pageSize)) {
            // With pageSize "20", all of pageNumber, pageSize, pageStart, uid and type are sent;
            // pageSize stays a string and is not parsed here.
            ApiUtils.getApi().getSharedPainting(pageNumber, pageSize, pageStart, uid, type)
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
        } else {
            // Without a page size only pageNumber and type are sent, so pageStart and uid have no
            // effect on this request.
            ApiUtils.getApi().getSharedPainting(pageNumber, type)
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

    }

    @Override
    public void orgShareList(int pageNumber, String userId, ApiCallBack<WorksBean.ArtworkListBean> apiCallBack) {
        // pageNumber and userId are sent in that order, and the result is typed as
        // WorksBean.ArtworkListBean rather than the painting bean.
        ApiUtils.getApi().orgShareList(pageNumber, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<WorksBean.ArtworkListBean>>() {
                    @Override
                    public void accept(ResponseBean<WorksBean.ArtworkListBean> artworkListBeanResponseBean) throws Exception {
                        apiCallBack.onResponse(artworkListBeanResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        apiCallBack.onFailure(throwable);

                    }
                });
    }
}
