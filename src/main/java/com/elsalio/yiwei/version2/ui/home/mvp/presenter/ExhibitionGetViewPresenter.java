/*
 * Loads exhibition view data for the bound ExhibitionGetViewContract.View in two ways: a paged
 * query filtered by theme, and a query with no arguments for everything. Each method hands its
 * arguments to one shared ExhibitionGetViewModel. Each also routes the model's callback to its own
 * pair of success and failure methods on the view, so the view can tell which request answered.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.ExhibitionGetViewBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.ExhibitionGetViewContract;
import com.elsalio.yiwei.version2.ui.home.mvp.model.ExhibitionGetViewModel;

public class ExhibitionGetViewPresenter extends BasePresenter<ExhibitionGetViewContract.View> implements ExhibitionGetViewContract.Presenter {

    private ExhibitionGetViewModel model = new ExhibitionGetViewModel();

    public ExhibitionGetViewPresenter(ExhibitionGetViewContract.View view) {
        super(view);
    }

    @Override
    public void exhibitionGetView(Integer pageNum, Integer pageSize, String themeId) {
        // The arguments pass through unchanged; pageNum, pageSize and themeId are boxed types, so
        // a null can reach the model.
        model.exhibitionGetView(pageNum, pageSize, themeId, new ApiCallBack<ExhibitionGetViewBean>() {
            @Override
            protected void onSuccess(ExhibitionGetViewBean exhibitionGetViewBean, String message) {
                if (getView() != null) {
                    getView().exhibitionGetViewSuccess(exhibitionGetViewBean);
                }
            }

            @Override
            protected void onFailure(String desc) {
                if (getView() != null) {
                    getView().exhibitionGetViewFail(desc);
                }
            }
        });
    }

    @Override
    public void exhibitionGetViewAll() {
        // Results go only to the All callbacks, never to exhibitionGetViewSuccess or
        // exhibitionGetViewFail.
        model.exhibitionGetViewAll(new ApiCallBack<ExhibitionGetViewBean>() {
            @Override
            protected void onSuccess(ExhibitionGetViewBean exhibitionGetViewBean, String message) {
                if (getView() != null) {
                    getView().exhibitionGetViewAllSuccess(exhibitionGetViewBean);
                }
            }

            @Override
            protected void onFailure(String desc) {
                if (getView() != null) {
                    getView().exhibitionGetViewAllFail(desc);
                }
            }
        });
    }
}
