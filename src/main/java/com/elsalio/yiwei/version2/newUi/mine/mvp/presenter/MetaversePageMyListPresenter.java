/*
 * Links a view to a MetaversePageMyListModel. getMetaversePageMyList hands the request body to the
 * model with a typed ApiCallBack. On success the view gets the MetaversePageMineBean, and on
 * failure it gets the message. Results arrive on the main thread, and each presenter owns one
 * model instance.
 */
package com.elsalio.yiwei.version2.newUi.mine.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.newUi.mine.bean.MetaversePageMineBean;
import com.elsalio.yiwei.version2.newUi.mine.mvp.contract.MetaversePageMyListContract;
import com.elsalio.yiwei.version2.newUi.mine.mvp.model.MetaversePageMyListModel;

import okhttp3.RequestBody;

public class MetaversePageMyListPresenter extends BasePresenter<MetaversePageMyListContract.View> implements MetaversePageMyListContract.Presenter {
    private MetaversePageMyListModel model = new MetaversePageMyListModel();

    public MetaversePageMyListPresenter(MetaversePageMyListContract.View view) {
        super(view);
    }

    @Override
    public void getMetaversePageMyList(RequestBody requestBody) {
        model.getMetaversePageMyList(requestBody, new ApiCallBack<MetaversePageMineBean>() {
            @Override
            protected void onSuccess(MetaversePageMineBean data, String message) {
                // When getView() returns null the result is discarded instead of throwing.
                if (getView() != null) {
                    getView().getMetaversePageMyListSuccess(data);
                }
            }

            @Override
            protected void onFailure(String message) {
                // Failures are dropped the same way when no view is returned.
                if (getView() != null) {
                    getView().getMetaversePageMyListFail(message);
                }
            }
        });
    }
}
