/*
 * Loads a page of exhibition and party entries through ExhibitionAndPartyModel and gives the
 * result to the view. The callback is typed to ExhibitionAndPartyBean, so the view gets the parsed
 * bean on success and only the error string on failure.
 */
package com.elsalio.yiwei.ui.my.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.ExhibitionAndPartyBean;
import com.elsalio.yiwei.ui.my.mvp.contract.ExhibitionAndPartyContract;
import com.elsalio.yiwei.ui.my.mvp.model.ExhibitionAndPartyModel;

public class ExhibitionAndPartyPresenter extends BasePresenter<ExhibitionAndPartyContract.View> implements ExhibitionAndPartyContract.Presenter {
    private ExhibitionAndPartyModel model = new ExhibitionAndPartyModel();

    public ExhibitionAndPartyPresenter(ExhibitionAndPartyContract.View view) {
        super(view);
    }

    /**
     * userType, page and size go to the model unchanged. This presenter does no range checks or
     * defaulting.
     */
    @Override
    public void getExhibitionandParty(String userType, int page, int size) {
        model.getExhibitionandParty(userType,page,size, new ApiCallBack<ExhibitionAndPartyBean>() {
            @Override
            protected void onSuccess(ExhibitionAndPartyBean data, String tipsMsg) {
                // Here the bean itself reaches the view, not the tips message, which is unlike the
                // delete presenters.
                if (getView()!=null){
                    getView().getExhibitionandPartySuccess(data);
                }
            }

            @Override
            protected void onFailure(String errorMessage) {
                if (getView()!=null){
                    getView().getExhibitionandPartyFail(errorMessage);
                }
            }
        });
    }
}
