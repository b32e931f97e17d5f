/*
 * Fetches one page of popular art shows through PopularArtShowModel and hands the result to the
 * view. getPopularArtShowList forwards the page number and page size with a callback. The callback
 * passes a single ArtShowListBean, not a bare list, to the success method, or passes a message to
 * the failure method.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.ArtShowListBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.PopularArtShowContract;
import com.elsalio.yiwei.version2.ui.home.mvp.model.PopularArtShowModel;

public class PopularArtShowPresenter extends BasePresenter<PopularArtShowContract.View> implements PopularArtShowContract.Presenter {
    /**
     * One model per presenter, reused for every page request.
     */
    private PopularArtShowModel model = new PopularArtShowModel();

    public PopularArtShowPresenter(PopularArtShowContract.View view) {
        super(view);
    }

    @Override
    public void getPopularArtShowList(int page, int pagesize) {
        // page and pagesize go to the model as given. The presenter keeps no paging state, so the
        // caller tracks which page comes next.
        model.getPopularArtShowList(page, pagesize, new ApiCallBack<ArtShowListBean>() {
            @Override
            protected void onSuccess(ArtShowListBean bean, String msg) {
                // When the view is null, the page is discarded.
                if (getView() != null) {
                    getView().getPopularArtShowListSuccess(bean);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().getPopularArtShowListFail(msg);
                }
            }
        });
    }
}
