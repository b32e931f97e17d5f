/*
 * Loads one page of a user's exhibition and party list by passing userId, a null second argument,
 * type and page to getExhibitionParty. The request runs on an IO thread, and the
 * ResponseBean<ExhibitionAndPartyBean> or error reaches the ApiCallBack on the main thread.
 */
package com.elsalio.yiwei.ui.my.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.my.bean.ExhibitionAndPartyBean;
import com.elsalio.yiwei.ui.my.mvp.contract.ExhibitionAndPartyContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Exhibitions and parties of one user. The screens pass the user id, the list type and the page.
 */
public class ExhibitionAndPartyModel implements ExhibitionAndPartyContract.Model {

    /**
     * The contract's order is userId, type, page, but the Api's order is userId, a second value,
     * type, page. The null in that second slot shifts type and page along by one, so keep the two
     * orders in step when editing.
     */
    @Override
    public void getExhibitionandParty(String userId, int type, int page, final ApiCallBack<ExhibitionAndPartyBean> callBack) {
        // No search key: the key field is left out.
        ApiUtils.getApi().getExhibitionParty(userId, null, type, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<ExhibitionAndPartyBean>>() {
                    @Override
                    public void accept(ResponseBean<ExhibitionAndPartyBean> responseBean) throws Exception {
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
