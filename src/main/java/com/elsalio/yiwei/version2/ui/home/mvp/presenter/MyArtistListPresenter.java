/*
 * Fetches artist lists through MyArtistListModel for the bound MyArtistListContract.View. It loads
 * either the list behind getMyArtistListMine, which takes no arguments, or the list for a given
 * user id. The two requests share one model instance but report to separate success and failure
 * methods, so a view that issues both can tell the answers apart. Results arrive as a List of
 * MyArtistBean, and the server message is dropped.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.MyArtistBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.MyArtistListContract;
import com.elsalio.yiwei.version2.ui.home.mvp.model.MyArtistListModel;

import java.util.List;

public class MyArtistListPresenter extends BasePresenter<MyArtistListContract.View> implements MyArtistListContract.Presenter {

    private MyArtistListModel model = new MyArtistListModel();

    public MyArtistListPresenter(MyArtistListContract.View view) {
        super(view);
    }

    @Override
    public void getMyArtistListMine() {
        // No user id is passed here; unlike getMyArtistList, this request takes no arguments.
        model.getMyArtistListMine(new ApiCallBack<List<MyArtistBean>>() {
            @Override
            protected void onSuccess(List<MyArtistBean> myArtistBeans, String message) {
                if (getView() != null) {
                    getView().getMyArtistListMineSuccess(myArtistBeans);
                }
            }

            @Override
            protected void onFailure(String desc) {
                if (getView() != null) {
                    getView().getMyArtistListMineFail(desc);
                }
            }
        });
    }

    @Override
    public void getMyArtistList(Long userId) {
        // userId is a boxed Long handed to the model unchecked, so a null is passed through.
        model.getMyArtistList(userId, new ApiCallBack<List<MyArtistBean>>() {
            @Override
            protected void onSuccess(List<MyArtistBean> myArtistBeans, String message) {
                if (getView() != null) {
                    getView().getMyArtistListSuccess(myArtistBeans);
                }
            }

            @Override
            protected void onFailure(String desc) {
                if (getView() != null) {
                    getView().getMyArtistListFail(desc);
                }
            }
        });
    }
}
