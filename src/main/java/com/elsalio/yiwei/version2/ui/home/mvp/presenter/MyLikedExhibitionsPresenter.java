/*
 * Requests a page of liked exhibitions through MyLikedExhibitionsModel and passes the
 * LikedExhibitionsBean or the failure description to the bound MyLikedExhibitionsContract.View.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.LikedExhibitionsBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.MyLikedExhibitionsContract;
import com.elsalio.yiwei.version2.ui.home.mvp.model.MyLikedExhibitionsModel;

public class MyLikedExhibitionsPresenter extends BasePresenter<MyLikedExhibitionsContract.View> implements MyLikedExhibitionsContract.Presenter {

    /**
     * Built with the presenter and reused for every page request.
     */
    private MyLikedExhibitionsModel model = new MyLikedExhibitionsModel();

    public MyLikedExhibitionsPresenter(MyLikedExhibitionsContract.View view) {
        super(view);
    }

    @Override
    public void getMyLikedExhibitions(int pageNum, int pageSize) {
        // pageNum and pageSize go to the model unchanged. For example, a call with 2 and 10 asks
        // the model for page 2 with a size of 10, and the presenter keeps neither value.
        model.getMyLikedExhibitions(pageNum, pageSize, new ApiCallBack<LikedExhibitionsBean>() {
            @Override
            protected void onSuccess(LikedExhibitionsBean likedExhibitionsBean, String message) {
                if (getView() != null) {
                    getView().getMyLikedExhibitionsSuccess(likedExhibitionsBean);
                }
            }

            @Override
            protected void onFailure(String desc) {
                if (getView() != null) {
                    getView().getMyLikedExhibitionsFail(desc);
                }
            }
        });
    }
}
