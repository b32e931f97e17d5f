/*
 * Fetches and deletes a user's works and lists sculptures. getWorksList picks one of two endpoints
 * from the keyword and the type. The other methods each forward their arguments to a single
 * endpoint on getApi() or getApi2(). Every request runs on the io scheduler and reports its result
 * or error once to the ApiCallBack on the main thread. The class keeps no state between calls.
 */
package com.elsalio.yiwei.ui.my.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.my.bean.OpenSculptureBean;
import com.elsalio.yiwei.ui.my.bean.SculptureBean;
import com.elsalio.yiwei.ui.my.bean.WorksBean;
import com.elsalio.yiwei.ui.my.mvp.contract.MyWorksContract;
import com.elsalio.yiwei.util.Common;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class MyWorksModel implements MyWorksContract.Model {
    @Override
    public void getWorksList(String uid, int type, String orderBy, int page, String keyWords, ApiCallBack<WorksBean> apiCallBack) {
        // Whether a keyword search happens depends on Common.isEmpty, so the endpoint is chosen by
        // keyWords first and by type second.
        if (Common.isEmpty(keyWords)){
            //没有关键词搜索
            if (1<type){
                // With no keywords and type above 1 (for example type = 2) the keyword-capable
                // endpoint is still used and receives the empty keyWords; type 1, 0 or below falls
                // through to getArtWorks.
                ApiUtils.getApi().getArtWorks1(uid, orderBy, page,keyWords)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<ResponseBean<WorksBean>>() {
                            @Override
                            public void accept(ResponseBean<WorksBean> worksBeanResponseBean) throws Exception {
                                // The same typed WorksBean response is forwarded, whichever branch
                                // made the request.
                                apiCallBack.onResponse(worksBeanResponseBean);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                apiCallBack.onFailure(throwable);
                            }
                        });
            }else {
                // This endpoint takes page before orderBy, the reverse of getArtWorks1, so keep
                // the argument order when editing either call; keyWords is not sent here.
                ApiUtils.getApi().getArtWorks(uid, page,orderBy)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<ResponseBean<WorksBean>>() {
                            @Override
                            public void accept(ResponseBean<WorksBean> worksBeanResponseBean) throws Exception {
                                apiCallBack.onResponse(worksBeanResponseBean);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                apiCallBack.onFailure(throwable);
                            }
                        });
            }
        }else {
            // Any non-empty keyWords goes to getArtWorks1 whatever the type, so type = 0 with
            // keyWords = "cat" still uses this endpoint.
            ApiUtils.getApi().getArtWorks1(uid, orderBy, page,keyWords)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ResponseBean<WorksBean>>() {
                        @Override
                        public void accept(ResponseBean<WorksBean> worksBeanResponseBean) throws Exception {
                            apiCallBack.onResponse(worksBeanResponseBean);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            apiCallBack.onFailure(throwable);
                        }
                    });
        }
    }


    /**
     * The caller builds the whole RequestBody, so its format must match what deleteshare expects;
     * nothing is checked here.
     */
    @Override
    public void deldeteShareWorks(RequestBody requestBody, ApiCallBack apiCallBack) {
        ApiUtils.getApi().deleteshare(requestBody)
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
    public void getSculptureList(int pageNumber, int pageSize, Long userId, ApiCallBack<SculptureBean> apiCallBack) {
        // Arguments go in the order pageNumber, pageSize, userId; userId is a boxed Long and is
        // passed on as given.
        ApiUtils.getApi().getSculpture(pageNumber,pageSize,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<SculptureBean>>() {
                    @Override
                    public void accept(ResponseBean<SculptureBean> sculptureListResponseBean) throws Exception {
                        apiCallBack.onResponse(sculptureListResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        apiCallBack.onFailure(throwable);
                    }
                });
    }

    @Override
    public void getUserOpenSculptureList(String userId, int pageNum, int pageSize, ApiCallBack<OpenSculptureBean> apiCallBack) {
        // This call uses getApi2() and takes pageNum before pageSize, the reverse of
        // getUserOpenArtShowList in the painting model.
        ApiUtils.getApi2().getUserOpenSculptureList(userId, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<OpenSculptureBean>>() {
                    @Override
                    public void accept(ResponseBean<OpenSculptureBean> openSculptureBeanResponseBean) throws Exception {
                        apiCallBack.onResponse(openSculptureBeanResponseBean);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        apiCallBack.onFailure(throwable);
                    }
                });
    }


}
