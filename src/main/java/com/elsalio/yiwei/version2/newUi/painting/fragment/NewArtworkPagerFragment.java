/*
 * Shows one album item in a pager page, either a zoomable still image or a video that plays
 * inline. initView builds the cover URL from the item's type and loads it with Glide. Taps on the
 * photo or the surface then move through a small state machine held in isFullScreen and isStoped.
 * Each change of full-screen state is reported through OnAlbumPreviewViewListener, so a listener
 * must be set before the first tap.
 */
package com.elsalio.yiwei.version2.newUi.painting.fragment;

import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.glide.GlideApp;
import com.elsalio.yiwei.ui.my.bean.AlbumArtworkBean;
import com.elsalio.yiwei.version2.view.MyJzvdStd;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.luck.picture.lib.photoview.PhotoView;

public class NewArtworkPagerFragment extends BaseFragmnet implements  SurfaceHolder.Callback {
    @BindView(R.id.photoView)
    PhotoView photoView;
    @BindView(R.id.jzvideo)
    MyJzvdStd jzvideo;
    @BindView(R.id.iv_play)
    ImageView mIvPlay;
    @BindView(R.id.surface_view)
    SurfaceView mSurfaceView;
    @BindView(R.id.view_bg)
    View mViewBg;
    @BindView(R.id.loading)
    ProgressBar mLoading;

    /**
     * Read back with getInt even though newInstance stores it with putSerializable; the boxed
     * Integer still comes out as an int.
     */
    private int position;

    AlbumArtworkBean.ListDTO mListDtoBeans;
    OnAlbumPreviewViewListener mListener;

    /**
     * Per-page full-screen flag, flipped by taps and overwritten from outside through
     * setFullScreen.
     */
    boolean isFullScreen = false;

    /**
     * Starts true, so the first tap on a full-screen video starts playback instead of leaving full
     * screen.
     */
    boolean isStoped = true;


    /**
     * Passes the item as a Serializable extra, so AlbumArtworkBean.ListDTO must stay serializable.
     */
    public static NewArtworkPagerFragment newInstance(AlbumArtworkBean.ListDTO bean, int position) {
        NewArtworkPagerFragment fragment = new NewArtworkPagerFragment();
        Bundle args = new Bundle();
        args.putSerializable("dataBean", bean);
        args.putSerializable("position", position);
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    protected void initView() {
        mSurfaceView.getHolder().addCallback(this);
        mListDtoBeans = (AlbumArtworkBean.ListDTO) getArguments().getSerializable("dataBean");
        position = getArguments().getInt("position");
        String cover;
        // Types 2 and 6 are videos: the page shows their cover with a play icon. Every other type
        // shows its url directly as the image.
        if (mListDtoBeans.getType() != null && (mListDtoBeans.getType() == 2 || mListDtoBeans.getType() == 6)) {
            cover = mListDtoBeans.getCover();
            mIvPlay.setVisibility(View.VISIBLE);
        } else {
            cover = mListDtoBeans.getUrl();
            mIvPlay.setVisibility(View.GONE);
        }

        // A null cover becomes empty so the contains checks below cannot throw.
        if (cover == null) {
            cover = "";
        }
        if (!cover.contains("images.elsalio")) {
            cover = "https://images.elsalio.com/" + cover;
        }else {
            cover = "https:"+cover;
        }
        // Any URL already carrying processing parameters, or containing "gif" anywhere, is left
        // unresized.
        if (!cover.contains("?x-oss-process") && !cover.contains("gif")) {
            cover = cover + "?x-oss-process=image/resize,p_70";
        }
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.home_3de_defaultcover);
        options.error(R.mipmap.default_pic_landscape);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        // Loads at source size rather than view size, so PhotoView can zoom without upscaling a
        // small bitmap.
        options.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        options.format(DecodeFormat.PREFER_ARGB_8888);
        options.fitCenter();

        // The same "gif" substring test picks an animated load, so a GIF keeps its animation.
        if (cover.contains("gif")) {
            GlideApp.with(MyApplication.getContext()).asGif().load(cover).apply(options).into(photoView);
        } else {
            GlideApp.with(MyApplication.getContext()).asBitmap().load(cover).apply(options).into(photoView);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {


    }


    @Override
    protected int setFragmentLayoutID() {
        return R.layout.view_albums_preview;
    }


    @OnClick({R.id.photoView, R.id.surface_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.photoView:
            case R.id.surface_view:
                // For a video the taps cycle like this: tap 1 enters full screen, tap 2 starts
                // playback, tap 3 leaves full screen and stops. An image leaves full screen on its
                // second tap.
                if (isFullScreen) {
                    if (mListDtoBeans.getType() != null && (mListDtoBeans.getType() == 2 || mListDtoBeans.getType() == 6)) {
                        if (mListDtoBeans.getType() == 2 || mListDtoBeans.getType() == 6) {
                            if (isStoped) {
                                startPlay();
                                return;
                            }
                            isFullScreen = false;
                            mListener.isFullScreen(false,true);
                            stopPlay();
                        }
                    } else {
                        isFullScreen = false;
                        mListener.isFullScreen(false,true);
                        stopPlay();
                    }
                } else {
                    isFullScreen = true;
                    mListener.isFullScreen(true,true);
                    if (mListDtoBeans.getType() != null && mListDtoBeans.getType() == 2 && mListDtoBeans.getType() == 6) {
                        startPlay();
                    }
                }
                break;
        }
    }

    /**
     * Public so the host can stop a page as it scrolls away. releaseAllVideos is static in
     * JZVideo, so it stops every player, not only this page's.
     */
    public void stopPlay() {
        // Only video pages restore their cover, play icon and background; image pages never hide
        // them.
        if (mListDtoBeans.getType() != null && (mListDtoBeans.getType() == 2 || mListDtoBeans.getType() == 6)) {
            photoView.setVisibility(View.VISIBLE);
            mIvPlay.setVisibility(View.VISIBLE);
            mViewBg.setVisibility(View.VISIBLE);
            mLoading.setVisibility(View.GONE);
        }
        jzvideo.setVisibility(View.GONE);
        JzvdStd.releaseAllVideos();
        // Resetting this lets the next full-screen tap start playback again.
        isStoped = true;
    }

    private void startPlay() {
        mLoading.setVisibility(View.VISIBLE);
        mIvPlay.setVisibility(View.GONE);
        isStoped = false;
        String videoUrl = mListDtoBeans.getUrl();
        if (!videoUrl.contains("http")) {
            if (!videoUrl.contains("aliyuncs.com/")) {
                videoUrl = "//images.elsalio.com/" + videoUrl;
            }
            if (!videoUrl.contains("http")) {
                videoUrl = "http:" + videoUrl;
            }
        }
        jzvideo.setVisibility(View.VISIBLE);
        jzvideo.setUp(videoUrl, "", 0);
        jzvideo.startVideo();
    }

    //设置该页全屏的状态
    public void setFullScreen(boolean isFullScreen) {
        // Changes only local state, with no listener call, so the host can sync pages without a
        // callback loop.
        this.isFullScreen = isFullScreen;
    }

    //获取该页全屏的状态
    public boolean isFullScreen() {
        return isFullScreen;
    }


    public void setOnAlbumPreviewViewListener(OnAlbumPreviewViewListener listener) {
        mListener = listener;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    @Override
    public void onStop() {
        // Leaving the screen always releases playback and marks the page stopped.
        super.onStop();
        stopPlay();
    }

    /**
     * isUserClick is passed as true for every call this fragment makes.
     */
    public interface OnAlbumPreviewViewListener{
        void isFullScreen(boolean isFullScreen,boolean isUserClick);
    }
}
