/*
 * Implements the artist model: listing artists one page at a time and loading one artist's
 * details. The list call chooses between two endpoints depending on whether a grouping id is
 * given. Every request runs on the io scheduler and delivers on the Android main thread, passing
 * the ResponseBean to onResponse or the error to onFailure.
 */
package com.elsalio.yiwei.ui.my.mvp.model;

import android.text.TextUtils;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.my.bean.ArtistBean;
import com.elsalio.yiwei.ui.my.bean.ArtistDetailsBean;
import com.elsalio.yiwei.ui.my.mvp.contract.ArtistContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ArtistModel implements ArtistContract.Model {
    @Override
    public void getOrganizationListByGroupingId(String id, int page,String sort,String keyword,String countryCode, ApiCallBack<ArtistBean> callBack) {
        // TextUtils.isEmpty treats null and "" the same way, so either one sends the request to
        // getDefaultArtists without an id. Any other id, even one made only of spaces, goes to
        // getOrganizationListByGroupingId.
        if(TextUtils.isEmpty(id)){
            // The page size is fixed at 20 in both branches; for example page 3 sends (3, 20,
            // sort, keyword, countryCode).
            ApiUtils.getApi().getDefaultArtists(page, 20,sort, keyword, countryCode).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new Consumer<ResponseBean<ArtistBean>>() {
                        @Override
                        public void accept(ResponseBean<ArtistBean> bean) throws Exception {
                            callBack.onResponse(bean);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            callBack.onFailure(throwable);
                        }
                    });
        }else {
            // The arguments match the default branch with the grouping id added in front, so
            // switching branches changes only the endpoint, not the paging.
            ApiUtils.getApi().getOrganizationListByGroupingId(id, page, 20,sort, keyword, countryCode).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new Consumer<ResponseBean<ArtistBean>>() {
                        @Override
                        public void accept(ResponseBean<ArtistBean> bean) throws Exception {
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

    @Override
    public void artistDetails(String id, String userId,ApiCallBack<ArtistDetailsBean> callBack) {
        // Both ids go to the API as given, and the detail bean is delivered through the same
        // onResponse and onFailure path as the lists.
        ApiUtils.getApi().artistDetails(id,userId).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<ResponseBean<ArtistDetailsBean>>() {
                    @Override
                    public void accept(ResponseBean<ArtistDetailsBean> bean) throws Exception {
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
