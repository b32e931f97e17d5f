/*
 * Loads one page of a list from the model, given a page index and page size, and delivers the
 * parsed bean or the error message to the view. Paging state lives with the caller. The presenter
 * keeps no current page, so the view must supply the pageIndex for each load.
 */
package com.elsalio.yiwei.version2.ui.zone.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.zone.bean.MyFocusReleaseArtShowBean;
import com.elsalio.yiwei.version2.ui.zone.mvp.contract.MyFocusReleaseArtShowContract;
import com.elsalio.yiwei.version2.ui.zone.mvp.model.MyFocusReleaseArtShowModel;

public class MyFocusReleaseArtShowPresenter extends BasePresenter<MyFocusReleaseArtShowContract.View> implements MyFocusReleaseArtShowContract.Presenter {
    private MyFocusReleaseArtShowModel model = new MyFocusReleaseArtShowModel();

    public MyFocusReleaseArtShowPresenter(MyFocusReleaseArtShowContract.View view) {
        super(view);
    }

    @Override
    public void getMyFocusReleaseArtShowList(int pageIndex, int pageSize) {
        // Both paging values go to the model unchanged, and no check on zero or negative values
        // happens here.
        model.getMyFocusReleaseArtShowList(pageIndex, pageSize, new ApiCallBack<MyFocusReleaseArtShowBean>() {
            @Override
            protected void onSuccess(MyFocusReleaseArtShowBean data, String message) {
                // The view callback runs only while getView() is non-null.
                if (getView() != null) {
                    getView().getMyFocusReleaseArtShowListSuccess(data);
                }
            }

            @Override
            protected void onFailure(String message) {
                if (getView() != null) {
                    getView().getMyFocusReleaseArtShowListFail(message);
                }
            }
        });
    }
}
