/*
 * Loads 3D painting lists through ThreeDpaintingChildModel and sends like requests. Three queries
 * can be made: by classification and page, by filter ids with paging and sort, or by another
 * user's id. All three report to the same view callbacks, getPainTingListSuccess and
 * getPainTingListFail, so the view cannot tell from the callback which query answered and must
 * track what it last asked for. Each callback checks getView() before touching the view.
 */
package com.elsalio.yiwei.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.home.bean.ThreedPaintingBean;
import com.elsalio.yiwei.ui.home.mvp.contract.ThreeDpaintingChildContract;
import com.elsalio.yiwei.ui.home.mvp.model.ThreeDpaintingChildModel;

public class ThreeDpaintingChildPresenter extends BasePresenter<ThreeDpaintingChildContract.View> implements ThreeDpaintingChildContract.Presenter {
    private ThreeDpaintingChildModel model;

    public ThreeDpaintingChildPresenter(ThreeDpaintingChildContract.View view) {
        super(view);
        model = new ThreeDpaintingChildModel();
    }

    @Override
    public void getPaintingList(String classify, String page) {
        // page is passed as a String here, while the other two list queries take an int page
        // start.
        model.getPaintingList(classify, page, new ApiCallBack<ThreedPaintingBean>() {
            @Override
            protected void onSuccess(ThreedPaintingBean data, String info) {
                if (getView() != null) {
                    getView().getPainTingListSuccess(data);
                }
            }

            @Override
            protected void onFailure(String error) {
                if (getView() != null) {
                    getView().getPainTingListFail(error);
                }
            }
        });
    }

    @Override
    public void getPaintingScreenList(String ids, int pageStart, int pageSize, int pageType, String sortContent) {
        // This query shares its result callbacks with getPaintingList. Replies are delivered in
        // whatever order they arrive, because nothing here cancels or tags an earlier request.
        model.getPaintingScreenList(ids, pageStart, pageSize, pageType, sortContent, new ApiCallBack<ThreedPaintingBean>() {
            @Override
            protected void onSuccess(ThreedPaintingBean data, String info) {
                if (getView() != null) {
                    getView().getPainTingListSuccess(data);
                }
            }

            @Override
            protected void onFailure(String error) {
                if (getView() != null) {
                    getView().getPainTingListFail(error);
                }
            }
        });
    }

    @Override
    public void getOhterPatingList(String userId, int pageStart) {
        model.getOhterPatingList(userId, pageStart, new ApiCallBack<ThreedPaintingBean>() {
            @Override
            protected void onSuccess(ThreedPaintingBean data, String info) {
                if (getView() != null) {
                    getView().getPainTingListSuccess(data);
                }
            }

            @Override
            protected void onFailure(String error) {
                if (getView() != null) {
                    getView().getPainTingListFail(error);
                }
            }
        });
    }

    @Override
    public void updataGiveLike(String id) {
        // The callback is a raw ApiCallBack, so the payload is typed Object and ignored; the view
        // receives only the server's info message.
        model.updataGiveLike(id, new ApiCallBack() {
            @Override
            protected void onSuccess(Object data, String info) {
                if (getView() != null) {
                    getView().updataGiveLikeSuccess(info);
                }
            }

            @Override
            protected void onFailure(String error) {

            }
        });
    }


}
