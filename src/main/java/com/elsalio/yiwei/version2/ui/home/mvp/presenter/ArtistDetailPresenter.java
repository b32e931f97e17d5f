/*
 * Requests an artist's details through its model, with the query packed by the caller into a
 * RequestBody, and gives the view the NewArtistDetailsBean or the failure message.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.home.bean.NewArtistDetailsBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.ArtistDetailContract;
import com.elsalio.yiwei.version2.ui.home.mvp.model.ArtistDetailModel;

import okhttp3.RequestBody;

public class ArtistDetailPresenter extends BasePresenter<ArtistDetailContract.View> implements ArtistDetailContract.Presenter {

    private ArtistDetailModel model = new ArtistDetailModel();

    public ArtistDetailPresenter(ArtistDetailContract.View view) {
        super(view);
    }

    @Override
    public void getArtistDetail(RequestBody body) {
        // The body is forwarded untouched, so which artist is requested is set entirely by its
        // contents.
        model.getArtistDetail(body, new ApiCallBack<NewArtistDetailsBean>() {
            @Override
            protected void onSuccess(NewArtistDetailsBean bean, String message) {
                // Checked for null so that a reply arriving after the view has gone is dropped.
                if (getView() != null) {
                    getView().getArtistDetailSuccess(bean);
                }
            }

            @Override
            protected void onFailure(String message) {
                if (getView() != null) {
                    getView().getArtistDetailFail(message);
                }
            }
        });
    }
}
