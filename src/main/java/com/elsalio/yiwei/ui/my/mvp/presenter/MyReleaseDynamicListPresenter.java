/*
 * Fetches one page of MyReleaseDynamicBean data via MyReleaseDynamicListModel and delivers it, or
 * the error message, to the view once the ApiCallBack fires.
 */
package com.elsalio.yiwei.ui.my.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.MyReleaseDynamicBean;
import com.elsalio.yiwei.ui.my.mvp.contract.MyReleaseDynamicListContract;
import com.elsalio.yiwei.ui.my.mvp.model.MyReleaseDynamicListModel;

public class MyReleaseDynamicListPresenter extends BasePresenter<MyReleaseDynamicListContract.View> implements MyReleaseDynamicListContract.Presenter {

    private MyReleaseDynamicListModel model;

    public MyReleaseDynamicListPresenter(MyReleaseDynamicListContract.View view) {
        super(view);
        model = new MyReleaseDynamicListModel();
    }

    @Override
    public void getMyReleaseDynamicList(Integer page, Integer page_size) {
        // page and page_size are boxed Integers passed straight through, so unlike the int-based
        // list presenters, a caller can hand null values that reach the model unchecked.
        model.getMyReleaseDynamicList(page,page_size,new ApiCallBack<MyReleaseDynamicBean>() {
            @Override
            protected void onSuccess(MyReleaseDynamicBean data, String msg) {
                if(getView() != null)getView().getMyReleaseDynamicListSuccess(data);
            }

            @Override
            protected void onFailure(String msg) {
                if(getView() != null)getView().getMyReleaseDynamicListFail(msg);
            }
        });
    }
}
