/*
 * Runs a combined keyword search through SearchAllModel and routes the single SearchAllBean
 * result, or the error message, to the view. Page, limit, keywords and type reach the model as
 * given, with no trimming or null check on keywords here.
 */
package com.elsalio.yiwei.ui.work.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.work.bean.SearchAllBean;
import com.elsalio.yiwei.ui.work.mvp.contract.SearchAllContract;
import com.elsalio.yiwei.ui.work.mvp.model.SearchAllModel;

public class SearchAllPresenter extends BasePresenter<SearchAllContract.View> implements SearchAllContract.Presenter {

    private SearchAllModel model = new SearchAllModel();

    public SearchAllPresenter(SearchAllContract.View view) {
        super(view);
    }

    @Override
    public void getSearchAll(int page, int limit, String keywords, int type) {
        model.getSearchAll(page, limit, keywords, type, new ApiCallBack<SearchAllBean>() {
            @Override
            protected void onSuccess(SearchAllBean bean, String message) {
                if (getView() != null) {
                    getView().getSearchAllSuccess(bean);
                }
            }

            @Override
            protected void onFailure(String errorMsg) {
                // As on success, the failure reaches the view only if getView() is non-null at
                // callback time.
                if (getView() != null) {
                    getView().getSearchAllFail(errorMsg);
                }
            }
        });
    }

}
