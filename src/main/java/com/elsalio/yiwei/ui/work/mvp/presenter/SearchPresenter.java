/*
 * Serves search screens by sending each query through one shared SearchModel and turning a
 * successful callback into a view call. Each of the seven request methods passes its arguments to
 * the model unchanged and calls the view only when getView() is non-null. Results are grouped by
 * kind rather than by request: painting lists, work data, exhibition-and-party results and artist
 * lists each have one view entry point, and two user-scoped searches reuse the entry points of the
 * general ones.
 */
package com.elsalio.yiwei.ui.work.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.home.bean.ThreedPaintingBean;
import com.elsalio.yiwei.ui.home.bean.ThreedPovilionBean;
import com.elsalio.yiwei.ui.my.bean.ArtisBean;
import com.elsalio.yiwei.ui.my.bean.ExhibitionAndPartyBean;
import com.elsalio.yiwei.ui.my.bean.WorksBean;
import com.elsalio.yiwei.ui.work.mvp.contract.SearchContract;
import com.elsalio.yiwei.ui.work.mvp.model.SearchModel;

public class SearchPresenter extends BasePresenter<SearchContract.View> implements SearchContract.Presenter {

    /**
     * One model instance is shared by all seven requests, and the presenter keeps no query or page
     * state, so callers pass the full search each time.
     */
    private SearchModel model = new SearchModel();

    public SearchPresenter(SearchContract.View view) {
        super(view);
    }

    @Override
    public void getPaintingList(String title, int page, int limit, int sort, int g, int type) {
        // All arguments but title are plain ints, so the order here must match the model's
        // parameter order exactly; a swap of sort, g or type would still compile.
        model.getPaintingList(title, page, limit, sort, g, type, new ApiCallBack<ThreedPaintingBean>() {
            @Override
            protected void onSuccess(ThreedPaintingBean bean, String message) {
                if (getView() != null) {
                    getView().getPaintingListSuccess(bean);
                }
            }

            @Override
            protected void onFailure(String errorMsg) {
            }
        });
    }

    @Override
    public void getPovilionList(String searchKey, int pageNo, int pageSize, int type, int sort) {
        // This method takes type before sort, the reverse of getPaintingList, so the two must not
        // be confused when calling either one.
        model.getPovilionList(searchKey, pageNo, pageSize, type, sort, new ApiCallBack<ThreedPovilionBean>() {
            @Override
            protected void onSuccess(ThreedPovilionBean bean, String message) {
                if (getView() != null) {
                    getView().getPovilionListSuccess(bean);
                }
            }

            @Override
            protected void onFailure(String errorMsg) {

            }
        });
    }

    @Override
    public void getWorkData(int pageNum, String title, int categoryId, int pageSize, Integer type) {
        // type is a boxed Integer and is passed on as-is, so a null here reaches the model
        // unchanged.
        model.getWorkData(pageNum, title, categoryId, pageSize, type, new ApiCallBack<WorksBean.ArtworkListBean>() {
            @Override
            protected void onSuccess(WorksBean.ArtworkListBean worksBean, String message) {
                if (getView() != null) {
                    getView().getWorkDataSuccess(worksBean);
                }
            }

            @Override
            protected void onFailure(String errorMsg) {
            }
        });
    }

    @Override
    public void getUserPaintingList(String userId, String keyword, int page) {
        model.getUserPaintingList(userId, keyword, page, new ApiCallBack<ThreedPaintingBean>() {
            @Override
            protected void onSuccess(ThreedPaintingBean bean, String message) {
                if (getView() != null) {
                    // Shares getPaintingListSuccess with getPaintingList, so the view gets both
                    // general and user-scoped painting results through one method and cannot tell
                    // them apart from the call alone.
                    getView().getPaintingListSuccess(bean);
                }
            }

            @Override
            protected void onFailure(String errorMsg) {
            }
        });
    }

    @Override
    public void getUserWorkData(int page, String userId, String keyWord) {
        model.getUserWorkData(page, userId, keyWord, new ApiCallBack<WorksBean.ArtworkListBean>() {
            @Override
            protected void onSuccess(WorksBean.ArtworkListBean worksData, String message) {
                if (getView() != null) {
                    // Likewise reuses getWorkDataSuccess, the same entry point getWorkData uses.
                    getView().getWorkDataSuccess(worksData);
                }
            }

            @Override
            protected void onFailure(String errorMsg) {

            }
        });
    }

    @Override
    public void getUserExhibitionParty(String userId, String keyword, int page, int limit) {
        model.getUserExhibitionParty(userId, keyword, page, limit, new ApiCallBack<ExhibitionAndPartyBean>() {
            @Override
            protected void onSuccess(ExhibitionAndPartyBean bean, String message) {
                if (getView() != null) {
                    getView().getExhibitionPartySuccess(bean);
                }
            }

            @Override
            protected void onFailure(String errorMsg) {
            }
        });
    }

    @Override
    public void getUserArtisList(String userId, String keyword, int page) {
        model.getUserArtisList(userId, keyword, page, new ApiCallBack<ArtisBean>() {
            @Override
            protected void onSuccess(ArtisBean data, String message) {
                if (getView() != null) {
                    getView().getArtisListSuccess(data);
                }
            }

            @Override
            protected void onFailure(String errorMsg) {
            }
        });
    }

}
