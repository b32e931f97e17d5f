/*
 * Shows one painting detail item as a zoomable image and, for item types 2 and 6, as a video that
 * plays in place of that image. setData must run before any tap or stopPlay call, since both read
 * the stored bean. A tap on the photo or the surface toggles a full-screen flag and reports each
 * change to the listener; entering full screen on a video item also starts playback. In full
 * screen, a tap on a stopped video restarts it, while a tap on a playing video or on a still image
 * leaves full screen and stops playback. isStoped tracks whether playback is running, and the
 * surface callbacks do nothing.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.glide.GlideApp;
import com.elsalio.yiwei.version2.ui.zone.bean.NewPublicPaintingDetailBean;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.luck.picture.lib.photoview.PhotoView;

public class PublicPaintingFullView extends FrameLayout implements SurfaceHolder.Callback {

    @BindView(R.id.photoView)
    PhotoView photoView;
    @BindView(R.id.jzvideo)
    MyJzvdStd jzvideo;
    @BindView(R.id.iv_play)
    ImageView mIvPlay;
    @BindView(R.id.surface_view)
    SurfaceView mSurfaceView;
    @BindView(R.id.loading)
    ProgressBar mLoading;

    Activity mActivity;
    /**
     * Flipped by taps in onViewClicked and also set directly by setFullScreen, which does not
     * notify the listener.
     */
    boolean isFullScreen = false;
    NewPublicPaintingDetailBean mListDtoBeans;
    OnPublicPaintingFullViewListener mListener;

    public PublicPaintingFullView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Only this constructor records the Activity; the other two leave mActivity null.
     */
    public PublicPaintingFullView(Activity context) {
        this(context, null);
        mActivity = context;
    }

    public PublicPaintingFullView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Starts true, is cleared by startPlay and set again by stopPlay; onViewClicked reads it to
     * choose between restarting a video and leaving full screen.
     */
    boolean isStoped = true;

    /**
     * The layout must be inflated before binding, because ButterKnife finds the children by id in
     * this hierarchy; the surface callback can only be registered once mSurfaceView is bound.
     */
    private void init() {
        inflate(getContext(), R.layout.view_public_painting_full, this);
        ButterKnife.bind(this);
        mSurfaceView.getHolder().addCallback(this);
    }

    public void setData(NewPublicPaintingDetailBean dto) {
        mListDtoBeans = dto;

        String imageUrl;
        // Types 2 and 6 count as video: the cover is shown as the still and the play icon appears.
        // Any other type shows its url as the image.
        if (dto.getType() == 2 || dto.getType() == 6) {
            imageUrl = dto.getCover();
            mIvPlay.setVisibility(VISIBLE);
        } else {
            imageUrl = dto.getUrl();
            mIvPlay.setVisibility(GONE);
        }

        // A value without "http" is treated as a relative path and gets the fixed host prefix; for
        // example "a/b.jpg" becomes the prefix plus "a/b.jpg", and the next line appends the
        // resize query.
        String base = imageUrl != null && imageUrl.contains("http") ? imageUrl : "https://images.app.example/" + imageUrl;
        String url = base + "?x-oss-process=image/resize,w_512/auto-orient,0";
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.home_3de_defaultcover)//默认图片
                .error(R.mipmap.default_pic_landscape)//错误图片
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .format(DecodeFormat.PREFER_ARGB_8888)//解码模式
                .fitCenter();
        // Loading uses the application context rather than this view's context. Decoding at
        // original size with fitCenter gives PhotoView full-resolution pixels to zoom into.
        GlideApp.with(MyApplication.getContext())
                .asBitmap()
                .load(url)
                .apply(options)
                .into(photoView);
    }

    @Override
    public void dispatchWindowFocusChanged(boolean hasFocus) {
        super.dispatchWindowFocusChanged(hasFocus);
    }

    @OnClick({R.id.photoView, R.id.surface_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.surface_view:
            case R.id.photoView:
            case R.id.jzvideo:
                if (isFullScreen) {
                    if (mListDtoBeans.getType() == 2 || mListDtoBeans.getType() == 6) {
                        if (isStoped) {
                            startPlay();
                        } else {
                            isFullScreen = false;
                            mListener.isFullScreen(false, true);
                            stopPlay();
                        }
                    } else {
                        isFullScreen = false;
                        mListener.isFullScreen(false, true);
                        stopPlay();
                    }
                } else {
                    isFullScreen = true;
                    mListener.isFullScreen(true, true);
                    if (mListDtoBeans.getType() == 2 || mListDtoBeans.getType() == 6) {
                        startPlay();
                    }
                }
                break;
        }
    }

    /**
     * On video items this restores the cover and play icon and hides the spinner. On every type it
     * hides the player, and the static release call acts on the player library as a whole, not
     * only on jzvideo.
     */
    public void stopPlay() {
        if (mListDtoBeans.getType() == 2 || mListDtoBeans.getType() == 6) {
            photoView.setVisibility(VISIBLE);
            mIvPlay.setVisibility(VISIBLE);
            mLoading.setVisibility(GONE);

        }
        jzvideo.setVisibility(GONE);
        JzvdStd.releaseAllVideos();
        isStoped = true;
    }

    private void startPlay() {
        mLoading.setVisibility(VISIBLE);
        mIvPlay.setVisibility(GONE);
        isStoped = false;
        // Relative paths are normalised: for example "v/1.mp4" becomes "//" plus the host plus
        // "v/1.mp4", and then "http:" is put in front. A path that already holds the storage
        // domain checked below gets only the scheme.
        String url = mListDtoBeans.getUrl();
        if (!url.contains("http")) {
            if (!url.contains("aliyuncs.com/")) {
                url = "//images.app.example/" + url;
            }
            if (!url.contains("http")) {
                url = "http:" + url;
            }
        }
        jzvideo.setVisibility(VISIBLE);
        jzvideo.setUp(url, "", 0);
        jzvideo.startVideo();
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

    /**
     * Only updates the flag; the listener is not called.
     */
    public void setFullScreen(boolean fullScreen) {
        isFullScreen = fullScreen;
    }

    public boolean isFullScreen() {
        return isFullScreen;
    }

    public interface OnPublicPaintingFullViewListener {
        void isFullScreen(boolean isFullScreen, boolean isFromUser);
    }

    public void setOnPublicPaintingFullViewListener(OnPublicPaintingFullViewListener listener) {
        mListener = listener;
    }
}
