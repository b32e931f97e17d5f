/*
 * Fetches one page of featured paintings and forwards the outcome to the view. The page number and
 * page size go straight to the model. The callback routes a parsed bean to the success method or a
 * failure message to the fail method, in each case only while getView() is non-null.
 */
package com.elsalio.yiwei.version2.newUi.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.newUi.home.bean.ExcellentPaintingBean;
import com.elsalio.yiwei.version2.newUi.home.mvp.contract.ExcellentPaintingListContract;
import com.elsalio.yiwei.version2.newUi.home.mvp.model.ExcellentPaintingListModel;

/**
 * <pre>
 *     desc   : 精选画作列表
 * </pre>
 */
public class ExcellentPaintingListPresenter extends BasePresenter<ExcellentPaintingListContract.View> implements ExcellentPaintingListContract.Presenter {

    private ExcellentPaintingListModel model = new ExcellentPaintingListModel();

    public ExcellentPaintingListPresenter(ExcellentPaintingListContract.View view) {
        super(view);
    }

    /**
     * num and itemInPage are passed on unchanged, with no range check here, so any paging rules
     * rest with the model.
     */
    @Override
    public void getExcellentPaintingList(int num, int itemInPage) {
        model.getExcellentPaintingList(num, itemInPage, new ApiCallBack<ExcellentPaintingBean>() {
            @Override
            protected void onSuccess(ExcellentPaintingBean data, String responseBodyMsg) {
                if (getView() != null){
                    getView().getExcellentPaintingListSuccess(data);
                }
            }

            @Override
            protected void onFailure(String failureMessage) {
                if (getView() != null){
                    getView().getExcellentPaintingListFail(failureMessage);
                }
            }
        });
    }
}
