/*
 * Runs a paged search scoped to a user id and a key string through the model. It then passes the
 * ZoneSearchBean result or the error message to the view.
 */
package com.elsalio.yiwei.version2.ui.zone.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.zone.bean.ZoneSearchBean;
import com.elsalio.yiwei.version2.ui.zone.mvp.contract.SearchMySpaceContract;
import com.elsalio.yiwei.version2.ui.zone.mvp.model.SearchMySpaceModel;

public class SearchMySpacePresenter extends BasePresenter<SearchMySpaceContract.View> implements SearchMySpaceContract.Presenter {
    private SearchMySpaceModel model = new SearchMySpaceModel();

    public SearchMySpacePresenter(SearchMySpaceContract.View view) {
        super(view);
    }

    @Override
    public void searchMySpace(int pageIndex, int pageSize, int user_id, String key) {
        // Arguments are forwarded in the order pageIndex, pageSize, user_id, key. key is not
        // trimmed or validated here, so an empty or null key reaches the model as is.
        model.searchMySpace(pageIndex, pageSize, user_id, key, new ApiCallBack<ZoneSearchBean>() {
            @Override
            protected void onSuccess(ZoneSearchBean data, String message) {
                // Skipped when getView() returns null.
                if (getView() != null) {
                    getView().searchMySpaceSuccess(data);
                }
            }

            @Override
            protected void onFailure(String message) {
                if (getView() != null) {
                    getView().searchMySpaceFail(message);
                }
            }
        });
    }
}
