/*
 * Shows one album item in a preview: a zoomable PhotoView image loaded with Glide, and for items
 * of type 2 or 6 a cover with a play icon and a JZ video player. Taps on the image or the surface
 * go to onViewClicked, which toggles a full-screen flag, reports it through
 * OnAlbumPreviewViewListener, and starts or stops playback. setData must run before any tap
 * because click handling and both play methods read the stored item, and a listener must be set
 * first since it is called without a null check.
 */
package com.elsalio.yiwei.version2.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.glide.GlideApp;
import com.elsalio.yiwei.ui.my.bean.AlbumArtworkBean;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.luck.picture.lib.photoview.PhotoView;

public class AlbumPreviewView extends FrameLayout implements SurfaceHolder.Callback {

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
     * Set by taps and by setFullScreen; in full screen, a tap on a playable item starts or stops
     * playback instead of only toggling.
     */
    boolean isFullScreen = false;
    AlbumArtworkBean.ListDTO mListDtoBeans;
    /**
     * True until startPlay and again after stopPlay; decides whether a full-screen tap starts the
     * video or leaves full screen.
     */
    boolean isStoped = true;
    /**
     * Set only by the Activity constructor, so it is null when the view is inflated from XML.
     */
    Activity mActivity;
    OnAlbumPreviewViewListener mListener;

    /**
     * Inflates the layout into this FrameLayout and binds the child fields; it must follow the
     * super constructor because it needs the context.
     */
    private void init() {
        inflate(getContext(), R.layout.view_albums_preview, this);
        ButterKnife.bind(this);
        mSurfaceView.getHolder().addCallback(this);
    }

    public AlbumPreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Chains to the XML constructors so init runs, then keeps the activity.
     */
    public AlbumPreviewView(Activity activity) {
        this(activity, null);
        mActivity = activity;
    }

    public AlbumPreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setData(AlbumArtworkBean.ListDTO item) {
        this.mListDtoBeans = item;
        String url = "";
        if (item.getType() != null && (item.getType().intValue() == 2 || item.getType().intValue() == 6)) {
            url = item.getCover();
            mIvPlay.setVisibility(View.VISIBLE);
        } else {
            url = item.getUrl();
            mIvPlay.setVisibility(View.GONE);
        }
        // A null url becomes empty so the contains checks cannot throw; it then loads the bare
        // host root and shows the error image.
        if (url == null) {
            url = "";
        }
        if (!url.contains("images.elsalio")) {
            url = "https://images.elsalio.com/" + url;
        } else {
            url = "https:" + url;
        }

        // The resize query is added only if no processing query is present and "gif" appears
        // nowhere in the url.
        if (!(url.contains("?x-oss-process") || url.contains("gif"))) {
            url = url + "?x-oss-process=image/resize,p_70";
        }
        final RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.mipmap.home_3de_defaultcover);
        requestOptions.error(R.mipmap.default_pic_landscape);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        // Requests the source's own pixel size rather than the view size, so zooming the PhotoView
        // keeps detail.
        requestOptions.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        requestOptions.format(DecodeFormat.PREFER_ARGB_8888);
        requestOptions.fitCenter();

        // Any url containing "gif" is decoded as an animated GIF; others load as a still bitmap.
        // The application context ties the request to the app's lifecycle, not this view's.
        if (url.contains("gif")) {
            GlideApp.with(MyApplication.getContext()).asGif().load(url).apply(requestOptions).into(photoView);
        } else {
            GlideApp.with(MyApplication.getContext()).asBitmap().load(url).apply(requestOptions).into(photoView);
        }


    }

    /**
     * Outside full screen, a tap enters full screen and notifies the listener. In full screen, a
     * playable item starts if stopped, or leaves full screen and stops if playing; a null type
     * leaves full screen and stops; other types do nothing.
     */
    @OnClick({R.id.photoView, R.id.surface_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.photoView:
            case R.id.surface_view:
                if (isFullScreen) {
                    if (mListDtoBeans.getType() != null) {
                        if (mListDtoBeans.getType().intValue() == 2 || mListDtoBeans.getType().intValue() == 6) {
                            if (isStoped) {
                                startPlay();
                            } else {
                                isFullScreen = false;
                                mListener.isFullScreen(isFullScreen, true);
                                stopPlay();
                            }
                        }
                    } else {
                        isFullScreen = false;
                        mListener.isFullScreen(isFullScreen, true);
                        stopPlay();
                    }

                } else {
                    isFullScreen = true;
                    mListener.isFullScreen(isFullScreen, true);
                    if (mListDtoBeans.getType() != null) {
                        if (mListDtoBeans.getType().intValue() == 2 && mListDtoBeans.getType().intValue() == 6) {
                            startPlay();
                        }

                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Restores the cover, play icon and background only for playable types. It then hides the
     * player and releases every JZ video, which is a static call that affects all JZ players in
     * the process.
     */
    public void stopPlay() {
        if (mListDtoBeans.getType() != null) {
            if (mListDtoBeans.getType().intValue() == 2 || mListDtoBeans.getType().intValue() == 6) {
                photoView.setVisibility(View.VISIBLE);
                mIvPlay.setVisibility(View.VISIBLE);
                mViewBg.setVisibility(View.VISIBLE);
                mLoading.setVisibility(View.GONE);
            }
        }

        jzvideo.setVisibility(View.GONE);
        JzvdStd.releaseAllVideos();
        isStoped = true;
    }

    private void startPlay() {
        mLoading.setVisibility(View.VISIBLE);
        mIvPlay.setVisibility(View.GONE);
        isStoped = false;
        String url = mListDtoBeans.getUrl();
        if (!url.contains("http")) {
            if (!url.contains("aliyuncs.com/")) {
                url = "//images.elsalio.com/" + url;
            }
            if (!url.contains("http")) {
                url = "http:" + url;
            }
        }
        jzvideo.setVisibility(View.VISIBLE);
        jzvideo.setUp(url, "", 0);
        jzvideo.startVideo();
    }

    /**
     * Changes only the flag; unlike a tap, it does not notify the listener.
     */
    public void setFullScreen(boolean fullScreen) {
        isFullScreen = fullScreen;
    }

    public boolean isFullScreen() {
        return isFullScreen;
    }

    public void setOnAlbumPreviewViewListener(OnAlbumPreviewViewListener listener) {
        this.mListener = listener;
    }

    /**
     * Every call made by this view passes true for isClick.
     */
    public interface OnAlbumPreviewViewListener {
        void isFullScreen(boolean isFullScreen, boolean isClick);
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
    }

    @Override
    public void dispatchWindowFocusChanged(boolean hasFocus) {
        super.dispatchWindowFocusChanged(hasFocus);

    }
}
