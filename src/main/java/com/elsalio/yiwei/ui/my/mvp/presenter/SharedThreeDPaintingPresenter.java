/*
 * Loads shared 3D painting lists for the view. One query is paged by user and search type, and a
 * short overload fills in its defaults; another fetches the org share list by page and name. Each
 * method forwards to a model built in the constructor and routes the callback result to the
 * matching view method.
 */
package com.elsalio.yiwei.ui.my.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.MyThreeDPaintingBean;
import com.elsalio.yiwei.ui.my.bean.WorksBean;
import com.elsalio.yiwei.ui.my.mvp.contract.SharedThreeDPaintingContract;
import com.elsalio.yiwei.ui.my.mvp.model.SharedThreeDPaintingModel;

public class SharedThreeDPaintingPresenter extends BasePresenter<SharedThreeDPaintingContract.View> implements SharedThreeDPaintingContract.Presenter {

    private SharedThreeDPaintingModel model;

    public SharedThreeDPaintingPresenter(SharedThreeDPaintingContract.View view) {
        super(view);

        model = new SharedThreeDPaintingModel();
    }


    /**
     * Convenience form: for example, getSharedPainting(7, token) becomes getSharedPainting(7, "",
     * 0, 20, token), that is, an empty searchType, pageNum 0 and pageSize 20.
     */
    @Override
    public void getSharedPainting(int userId, String token) {
        getSharedPainting(userId, "", 0, 20, token);
    }

    @Override
    public void getSharedPainting(int userId, String searchType, int pageNum, int pageSize, String token) {
        model.getSharedPainting(userId, searchType, pageNum, pageSize, token, new ApiCallBack<MyThreeDPaintingBean>() {
            @Override
            protected void onSuccess(MyThreeDPaintingBean data, String msg) {
                if (getView() != null) {
                    getView().getSharedPaintingSuccess(data);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().getSharedPaintingFail(msg);
                }
            }
        });
    }

    @Override
    public void orgShareList(int pageNum, String name) {
        // Unlike getSharedPainting, this request takes no token; the WorksBean.ArtworkListBean
        // result is handed to the view as is.
        model.orgShareList(pageNum, name, new ApiCallBack<WorksBean.ArtworkListBean>() {
            @Override
            protected void onSuccess(WorksBean.ArtworkListBean data, String msg) {
                if (getView() != null) {
                    getView().orgShareListSuccess(data);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().orgShareListFail(msg);
                }
            }
        });
    }

}
