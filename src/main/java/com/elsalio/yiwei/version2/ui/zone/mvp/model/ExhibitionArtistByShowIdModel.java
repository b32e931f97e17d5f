/*
 * Fetches the artists of one exhibition through ApiUtils.getApi() and relays the list-typed
 * response or the error to the callback. The request is subscribed on the io scheduler and
 * observed on the Android main thread, so the callback runs on the UI thread.
 */
package com.elsalio.yiwei.version2.ui.zone.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.version2.ui.zone.bean.ExhibitionArtistByShowIdBean;
import com.elsalio.yiwei.version2.ui.zone.mvp.contract.ExhibitionArtistByShowIdContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ExhibitionArtistByShowIdModel implements ExhibitionArtistByShowIdContract.Model {

    @Override
    public void getExhibitionArtistByShowId(int showId, ApiCallBack<List<ExhibitionArtistByShowIdBean>> callBack) {
        // The id parameter is named showId here but fills the contract's exhibition_id slot, and
        // the same int is passed to the API call unchanged.
        ApiUtils.getApi().getExhibitionArtistByShowId(showId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<List<ExhibitionArtistByShowIdBean>>>() {
                    @Override
                    public void accept(ResponseBean<List<ExhibitionArtistByShowIdBean>> bean) throws Exception {
                        // Forwards the ResponseBean wrapping the List whole.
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
