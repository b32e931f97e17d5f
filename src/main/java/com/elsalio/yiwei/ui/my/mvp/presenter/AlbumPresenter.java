/*
 * Loads three album lists through AlbumModel and delivers each typed result, or the failure
 * message, to AlbumContract.View. Every callback first checks getView() and drops the result when
 * it is null. The presenter holds no paging state, so the caller supplies the page number and
 * filters on every call.
 */
package com.elsalio.yiwei.ui.my.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.AlbumArtworkBean;
import com.elsalio.yiwei.ui.my.bean.AlbumsBean;
import com.elsalio.yiwei.ui.my.mvp.contract.AlbumContract;
import com.elsalio.yiwei.ui.my.mvp.model.AlbumModel;

public class AlbumPresenter extends BasePresenter<AlbumContract.View> implements AlbumContract.Presenter{
    /**
     * This field is declared without an access modifier, so classes in the same package can reach
     * this model instance.
     */
    AlbumModel model=new AlbumModel();
    public AlbumPresenter(AlbumContract.View mRootView) {
        super(mRootView);
    }

    @Override
    public void getAlbumList(int type, int page) {
        // type and page are forwarded unchanged, and the view receives the whole AlbumsBean on
        // success.
        model.getAlbumList(type,page, new ApiCallBack<AlbumsBean>() {
            @Override
            protected void onSuccess(AlbumsBean albumsBean, String message) {
                if(getView()!=null){
                    getView().getAlbumListSuccess(albumsBean);
                }
            }

            @Override
            protected void onFailure(String message) {
                if(getView()!=null){
                    getView().getAlbumListFail(message);
                }
            }
        });
    }

    @Override
    public void getAlbumArtworkList(Long folderId, int type, int page) {
        // folderId is a boxed Long and is passed on as is, so a null id reaches the model
        // unchanged.
        model.getAlbumArtworkList(folderId, type, page, new ApiCallBack<AlbumArtworkBean>() {
            @Override
            protected void onSuccess(AlbumArtworkBean albumArtworkBean, String message) {
                if(getView()!=null){
                    getView().getAlbumArtworkListSuccess(albumArtworkBean);
                }
            }

            @Override
            protected void onFailure(String message) {
                if(getView()!=null){
                    getView().getAlbumArtworkListFail(message);
                }
            }
        });
    }

    @Override
    public void getAlbumArtworkReleaseList(String targetId, int targetType, int articleType) {
        // This returns the same AlbumsBean type as getAlbumList but reports through separate view
        // callbacks, so the view can tell the two lists apart.
        model.getAlbumArtworkReleaseList(targetId, targetType, articleType, new ApiCallBack<AlbumsBean>() {
            @Override
            protected void onSuccess(AlbumsBean albumsBean, String message) {
                if(getView()!=null){
                    getView().getAlbumArtworkReleaseListSuccess(albumsBean);
                }
            }

            @Override
            protected void onFailure(String message) {
                if(getView()!=null){
                    getView().getAlbumArtworkReleaseListFail(message);
                }
            }
        });
    }
}
