/*
 * Fetches a focus or fans list for a user through FoucusOrFansModel and relays the outcome to the
 * view. A single ApiCallBack typed to FocusOrFansBean maps the parsed list to
 * getFocusOrFansListSuccess and the error text to getFocusOrFansListFail.
 */
package com.elsalio.yiwei.ui.my.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.FocusOrFansBean;
import com.elsalio.yiwei.ui.my.mvp.contract.FoucusOrFansContract;
import com.elsalio.yiwei.ui.my.mvp.model.FoucusOrFansModel;

public class FoucusOrFansPresenter extends BasePresenter<FoucusOrFansContract.View> implements FoucusOrFansContract.Presenter {
    private FoucusOrFansModel model=new FoucusOrFansModel();
    public FoucusOrFansPresenter(FoucusOrFansContract.View view) {
        super(view);
    }

    /**
     * toUserId picks whose list is loaded and page picks the page. userType is passed along as
     * given.
     */
    @Override
    public void getFocusOrFansList(int toUserId, String userType, int page) {
        model.getFocusOrFansList(toUserId, userType, page, new ApiCallBack<FocusOrFansBean>() {
            @Override
            protected void onSuccess(FocusOrFansBean data, String tipsMsg) {
                // Each callback checks getView() separately, so a response that arrives after the
                // view detaches is dropped.
                if (getView()!=null){
                    getView().getFocusOrFansListSuccess(data);
                }
            }

            @Override
            protected void onFailure(String errorMessage) {
                if (getView()!=null){
                    getView().getFocusOrFansListFail(errorMessage);
                }
            }
        });
    }
}
