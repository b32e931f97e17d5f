/*
 * Fetches a list for one show id from the model and passes the list, or the failure message, to
 * the view. The callback is typed, so the parsed data itself reaches the view rather than just a
 * message.
 */
package com.elsalio.yiwei.version2.ui.zone.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.zone.bean.ExhibitionArtistByShowIdBean;
import com.elsalio.yiwei.version2.ui.zone.mvp.contract.ExhibitionArtistByShowIdContract;
import com.elsalio.yiwei.version2.ui.zone.mvp.model.ExhibitionArtistByShowIdModel;

import java.util.List;

public class ExhibitionArtistByShowIdPresenter extends BasePresenter<ExhibitionArtistByShowIdContract.View> implements ExhibitionArtistByShowIdContract.Presenter {
    private ExhibitionArtistByShowIdModel model = new ExhibitionArtistByShowIdModel();

    public ExhibitionArtistByShowIdPresenter(ExhibitionArtistByShowIdContract.View view) {
        super(view);
    }

    @Override
    public void getExhibitionArtistByShowId(int showId) {
        // showId goes through untouched. The list handed to the view is exactly what the callback
        // received, neither copied nor filtered here.
        model.getExhibitionArtistByShowId(showId, new ApiCallBack<List<ExhibitionArtistByShowIdBean>>() {
            @Override
            protected void onSuccess(List<ExhibitionArtistByShowIdBean> data, String message) {
                // If no view is attached, the list is dropped.
                if (getView() != null) {
                    getView().getExhibitionArtistByShowIdSuccess(data);
                }
            }

            @Override
            protected void onFailure(String message) {
                if (getView() != null) {
                    getView().getExhibitionArtistByShowIdFail(message);
                }
            }
        });
    }
}
