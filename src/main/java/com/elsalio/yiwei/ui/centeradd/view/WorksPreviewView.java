/*
 * Shows one artwork as an image and plays entries of type 2 or 6, which carry a play icon, in a
 * Jzvd player. setData picks the cover or the work URL by type and loads it, compressing local
 * still images first. Taps on the image or the surface switch full screen through the listener and
 * start or stop playback. The isFullScreen and isStoped flags carry state between taps, startPlay
 * and stopPlay, and setData must run before any tap because these methods read the stored bean.
 */
package com.elsalio.yiwei.ui.centeradd.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.exhibition.entity.ExhibitionWorkOrFolderBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.version2.view.MyJzvdStd;

import java.io.File;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Description: 作品预览层
 */
public class WorksPreviewView extends FrameLayout implements SurfaceHolder.Callback{

    @BindView(R.id.iv_work)
    ImageView mIvWork;
    @BindView(R.id.jzvideo)
    MyJzvdStd jzvideo;
    @BindView(R.id.iv_play)
    ImageView mIvPlay;
    @BindView(R.id.rl_work)
    RelativeLayout mRlWork;
    @BindView(R.id.surface_view)
    SurfaceView mSurfaceView;
    @BindView(R.id.view_bg)
    View mViewBg;
    @BindView(R.id.loading)
    ProgressBar mLoading;


    boolean isFullScreen = false;
    /**
     * True while no video is playing; it starts true, so the first full-screen tap on a video
     * begins playback.
     */
    boolean isStoped = true;

    /**
     * Bean from the last setData call; the click handler, startPlay and stopPlay all dereference
     * it.
     */
    ExhibitionWorkOrFolderBean.ArtworkListDTO mListBeanNew;

    /**
     * Set only by the Activity constructor; the attribute-set constructors leave it null.
     */
    Activity mActivity;

    /**
     * Called on every full-screen change caused by a tap, so it must be set before the view can be
     * tapped.
     */
    OnWorksPreviewViewListener mListener;



    public interface OnWorksPreviewViewListener{
        void isFullScreen(boolean isFull,boolean isHandlerHide);
    }

    public void setOnWorksPreviewViewListener(OnWorksPreviewViewListener listener){
        mListener = listener;
    }

    public WorksPreviewView(Activity context){
        this(context, null);
        mActivity = context;
    }
    public WorksPreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WorksPreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }




    /**
     * The layout must be inflated before ButterKnife.bind, because binding looks up the child
     * views by id and fails when one is missing.
     */
    private void init() {
        inflate(getContext(), R.layout.view_works_preview,this);
        ButterKnife.bind(this);
        mSurfaceView.getHolder().addCallback(this);
    }

    /**
     * Types 2 and 6 show their cover over a dark background with a play icon, and other types show
     * their own URL. WorksType 0 loads through the local helper and any other value through the
     * remote one, so a type 1 entry with worksType 0 is compressed first, while a type 2 entry
     * with worksType 0 shows its cover directly.
     */
    public void setData(ExhibitionWorkOrFolderBean.ArtworkListDTO bean){
        this.mListBeanNew= bean;
        String url;
        if (bean.getType()==2 || bean.getType()==6) {
            url = bean.getCover();
            mIvPlay.setVisibility(VISIBLE);
        }else {
            url=bean.getUrl();
            mIvPlay.setVisibility(GONE);
        }
        if (bean.getType() ==2 ||bean.getType() ==6){
            mIvWork.setBackgroundColor(getResources().getColor(R.color.colorLightBlack));
        }
        if (mListBeanNew.getWorksType()==0){
            if (bean.getType() ==2 ||bean.getType() ==6){
                Common.glideLocalChangeViewSize(mIvWork,url);
            }else {
                // Images under 100 KB are copied without compression, and the filter accepts every
                // path. Compression is asynchronous: onSuccess shows the compressed copy, and on
                // error the original file is shown.
                final String originalUrl = url;
                Luban.with(getContext())
                        .load(url)
                        .ignoreBy(100)
                        .setTargetDir(getPath())
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                return true ;
                            }
                        })
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                String path = file.getPath();
                                Common.glideLocalChangeViewSize(mIvWork,path);
                            }

                            @Override
                            public void onError(Throwable e) {
                                Common.glideLocalChangeViewSize(mIvWork,originalUrl);
                            }
                        }).launch();//启动压缩
            }

        }else {
            Common.glideChangeViewSize(mIvWork,url);
        }

    }

    /**
     * Resolves to the Crop folder inside getFilesDir() and creates it when it does not exist.
     */
    private String getPath() {
        File file = new File(MyApplication.mContext.getFilesDir(), "/Crop");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getPath();
    }


    /**
     * Outside full screen, a tap enters full screen and starts playback at once only for type 2.
     * In full screen, a tap on a type 2 or 6 entry starts playback when stopped and otherwise
     * leaves full screen and stops; a tap on any other type just leaves full screen. For example,
     * a type 6 entry needs two taps to play, while a type 2 entry needs one.
     */
    @OnClick({R.id.iv_work, R.id.surface_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_work:
            case R.id.surface_view:
                if (isFullScreen) {
                    if (mListBeanNew.getType() == 2 || mListBeanNew.getType() == 6) {
                        if (isStoped) {
                            startPlay();
                        } else {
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
                    isFullScreen =true;
                    mListener.isFullScreen(true,true);
                    if (mListBeanNew.getType() != 2 ) {
                        return;
                    }
                    startPlay();
                }
                break;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
    }

    /**
     * For video types, restores the cover, the play icon and the background, then hides the player
     * and calls the static JzvdStd.releaseAllVideos.
     */
    public void stopPlay(){
        if (mListBeanNew.getType() == 2 || mListBeanNew.getType() == 6) {
            mIvWork.setVisibility(VISIBLE);
            mIvPlay.setVisibility(VISIBLE);
            mViewBg.setVisibility(VISIBLE);
            mLoading.setVisibility(GONE);
        }
        jzvideo.setVisibility(GONE);
        JzvdStd.releaseAllVideos();
        isStoped=true;
    }
    /**
     * isStoped is cleared at once, so the next full-screen tap stops the video instead of
     * restarting it.
     */
    private void startPlay() {
        mLoading.setVisibility(VISIBLE);
        mIvPlay.setVisibility(GONE);
        isStoped=false;
        String url;
        // Local works use the cover value as the video source; remote works use the URL, which is
        // completed when it lacks a scheme.
        if (mListBeanNew.getWorksType() == 0) {
            url=mListBeanNew.getCover();
        } else {
            url = mListBeanNew.getUrl();
            String aliurl = "aliyuncs.com/";

            // relative paths are completed with the image host and scheme
            if (!url.contains("http")) {
                // For example, a stored value of "a/b.mp4" gets the fixed image host prefix and
                // then "http:" in front, while a value that already contains the storage host only
                // gets "http:".
                if (!url.contains(aliurl)) {
                    url = "//images.gallery.example/" + url;
                }

                if (!url.contains("http")) {
                    url ="http:" + url;
                }
            }
        }
        jzvideo.setVisibility(VISIBLE);
        jzvideo.setUp(url, "", 0);
        jzvideo.startVideo();
    }
    /**
     * Only updates the flag; it neither notifies the listener nor starts or stops playback.
     */
    public void setFullScreen(boolean isFull){
        isFullScreen=isFull;
    }
    public boolean isFullScreen(){
        return isFullScreen;
    }

    @Override
    public void dispatchWindowFocusChanged(boolean hasFocus) {
        super.dispatchWindowFocusChanged(hasFocus);
    }
}
