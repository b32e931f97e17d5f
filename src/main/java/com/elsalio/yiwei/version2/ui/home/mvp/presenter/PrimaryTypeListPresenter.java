/*
 * Loads the list of primary message types through PrimaryTypeListModel and hands it to the view.
 * getPrimaryTypeList takes no parameters and passes just a callback. The callback delivers a List
 * of MessagePrimaryTypeBean to getPrimaryTypeListSuccess, or a message to getPrimaryTypeListFail.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.MessagePrimaryTypeBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.PrimaryTypeListContract;
import com.elsalio.yiwei.version2.ui.home.mvp.model.PrimaryTypeListModel;

import java.util.List;

public class PrimaryTypeListPresenter extends BasePresenter<PrimaryTypeListContract.View> implements PrimaryTypeListContract.Presenter {
    /**
     * Each presenter creates its own model instance at construction.
     */
    private PrimaryTypeListModel model = new PrimaryTypeListModel();

    public PrimaryTypeListPresenter(PrimaryTypeListContract.View view) {
        super(view);
    }

    @Override
    public void getPrimaryTypeList() {
        // No arguments are sent, so every call asks the model for the same list.
        model.getPrimaryTypeList(new ApiCallBack<List<MessagePrimaryTypeBean>>() {
            @Override
            protected void onSuccess(List<MessagePrimaryTypeBean> bean, String msg) {
                // A null view means the fetched list is silently discarded.
                if (getView() != null) {
                    getView().getPrimaryTypeListSuccess(bean);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().getPrimaryTypeListFail(msg);
                }
            }
        });
    }
}
