/*
 * Implements every search query of SearchContract through the first API client, getApi. Each
 * method builds one service call from its arguments and runs it on the io scheduler. It then
 * switches to the Android main thread and forwards the full ResponseBean to
 * apiCallBack.onResponse, or the Throwable to onFailure. The methods share no state, so calls may
 * overlap and their callbacks arrive in whatever order the responses complete.
 */
package com.elsalio.yiwei.ui.work.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.home.bean.ThreedPaintingBean;
import com.elsalio.yiwei.ui.home.bean.ThreedPovilionBean;
import com.elsalio.yiwei.ui.my.bean.ArtisBean;
import com.elsalio.yiwei.ui.my.bean.ExhibitionAndPartyBean;
import com.elsalio.yiwei.ui.my.bean.WorksBean;
import com.elsalio.yiwei.ui.work.mvp.contract.SearchContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class SearchModel implements SearchContract.Model {
    /**
     * Search across all paintings; the six query values go to searchThreedPainTingList in the
     * order declared here.
     */
    @Override
    public void getPaintingList(String keyword, int type, int sort, int page, int pageSize,
                                int relStatus, final ApiCallBack<ThreedPaintingBean> apiCallBack) {
        // subscribeOn puts the request on an io thread, and observeOn moves both consumers to the
        // main thread.
        ApiUtils.getApi().searchThreedPainTingList(keyword, type, sort, page, pageSize, relStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<ThreedPaintingBean>>() {

                    @Override
                    public void accept(ResponseBean<ThreedPaintingBean> paintingBeanResponseBean) throws Exception {
                        apiCallBack.onResponse(paintingBeanResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Passing an error consumer keeps a failed request from reaching RxJava's
                        // global error handler; the caller sees it through onFailure instead.
                        apiCallBack.onFailure(throwable);
                    }
                });
    }

    /**
     * The four ints are forwarded by position to searchThreedPavilionList, in the order written in
     * this signature.
     */
    @Override
    public void getPovilionList(String keyword, int type, int sort, int page, int pageSize, final ApiCallBack<ThreedPovilionBean> apiCallBack) {
        ApiUtils.getApi().searchThreedPavilionList(keyword, type, sort, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<ThreedPovilionBean>>() {

                    @Override
                    public void accept(ResponseBean<ThreedPovilionBean> povilionBeanResponseBean) throws Exception {
                        apiCallBack.onResponse(povilionBeanResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        apiCallBack.onFailure(throwable);
                    }
                });
    }

    /**
     * filePaperFlag stays boxed on its way to searchWork, so a null from the caller reaches the
     * service call as null.
     */
    @Override
    public void getWorkData(int sex, String name, int page, int pageSize, Integer filePaperFlag, final ApiCallBack<WorksBean.ArtworkListBean> apiCallBack) {
        ApiUtils.getApi().searchWork(sex, name, page, pageSize, filePaperFlag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<WorksBean.ArtworkListBean>>() {

                    @Override
                    public void accept(ResponseBean<WorksBean.ArtworkListBean> worksBeanResponseBean) throws Exception {
                        apiCallBack.onResponse(worksBeanResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        apiCallBack.onFailure(throwable);
                    }
                });
    }

    /**
     * Paintings of one user: keyword, userId and page go to getShareArtShows, which returns the
     * same ThreedPaintingBean type as the general painting search.
     */
    @Override
    public void getUserPaintingList(String keyword, String userId, int page, final ApiCallBack<ThreedPaintingBean> apiCallBack) {
        ApiUtils.getApi().getShareArtShows(keyword, userId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<ThreedPaintingBean>>() {

                    @Override
                    public void accept(ResponseBean<ThreedPaintingBean> paintingBeanResponseBean) throws Exception {
                        apiCallBack.onResponse(paintingBeanResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        apiCallBack.onFailure(throwable);
                    }
                });
    }

    /**
     * Sends the fixed value 0 in the first position and 20 in the fourth. The caller's values fill
     * the rest: page second, keyword third, userId last. These parameter names apply by position
     * to the contract's int, String, String signature.
     */
    @Override
    public void getUserWorkData(int page, String keyword, String userId, final ApiCallBack<WorksBean.ArtworkListBean> apiCallBack) {
        ApiUtils.getApi().getHerWork(0, page, keyword, 20, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<WorksBean.ArtworkListBean>>() {

                    @Override
                    public void accept(ResponseBean<WorksBean.ArtworkListBean> worksBeanResponseBean) throws Exception {
                        apiCallBack.onResponse(worksBeanResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        apiCallBack.onFailure(throwable);
                    }
                });
    }

    /**
     * keyword, userId, page and type go to getExhibitionParty in the same order they arrive.
     */
    @Override
    public void getUserExhibitionParty(String keyword, String userId, int page, int type, final ApiCallBack<ExhibitionAndPartyBean> apiCallBack) {
        ApiUtils.getApi().getExhibitionParty(keyword, userId, page, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<ExhibitionAndPartyBean>>() {

                    @Override
                    public void accept(ResponseBean<ExhibitionAndPartyBean> exhibitionAndPartyBeanResponseBean) throws Exception {
                        apiCallBack.onResponse(exhibitionAndPartyBeanResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        apiCallBack.onFailure(throwable);
                    }
                });
    }

    /**
     * Artist list for one user: keyword, userId and page go to getArtisList unchanged.
     */
    @Override
    public void getUserArtisList(String keyword, String userId, int page, final ApiCallBack<ArtisBean> apiCallBack) {
        ApiUtils.getApi().getArtisList(keyword, userId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<ArtisBean>>() {

                    @Override
                    public void accept(ResponseBean<ArtisBean> artisBeanResponseBean) throws Exception {
                        // As in every method here, the wrapper is passed on unopened, so checking
                        // any status it carries is up to the callback.
                        apiCallBack.onResponse(artisBeanResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        apiCallBack.onFailure(throwable);
                    }
                });
    }
}
