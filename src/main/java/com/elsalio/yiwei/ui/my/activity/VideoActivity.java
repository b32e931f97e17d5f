/*
 * Plays one video full screen and closes itself when playback reaches the end. onCreate hides the
 * status bar, stores a flag in SPUtils unless the launching intent marks the call as coming from a
 * work detail screen, then calls init. init builds a full https address from the "video" extra,
 * sets up the player, and attaches a progress listener that ends the activity near the end of the
 * video. The lifecycle methods pass pause, resume and release on to the player, and back first
 * leaves landscape before it closes the screen.
 */
package com.elsalio.yiwei.ui.my.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.SPUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.GSYSampleADVideoPlayer;

import me.jessyan.autosize.internal.CustomAdapt;

public class VideoActivity extends AppCompatActivity implements CustomAdapt {
    GSYSampleADVideoPlayer videoPlayer;
    OrientationUtils orientationUtils;
    private String videoUrl;
    private boolean fromWorkDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        VideoActivity.setHideStatusBar(this);

        // The extra defaults to false, so an intent without it still writes the "from_big_video"
        // flag.
        fromWorkDetail = getIntent().getBooleanExtra("fromWorkDetail", false);

        if (!fromWorkDetail) {
            SPUtils.put("from_big_video", true);
        }

        init();


    }

    /**
     * The new flags are ORed onto the current visibility, so flags set earlier on the decor view
     * are kept.
     */
    public static void setHideStatusBar(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        int option = decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(option);
    }


    /**
     * Any exception inside the try, including a missing "video" extra where contains is called on
     * null, is swallowed, and the player may then be left without a source.
     */
    private void init() {
        try {
            videoUrl = getIntent().getStringExtra("video");
            if (!videoUrl.contains("http")) {
                if (!videoUrl.contains("aliyuncs.com/") && !videoUrl.contains("//images.studio.example/")) {
                    videoUrl = "//images.studio.example/" + videoUrl;
                }
                if (!videoUrl.contains("http")) {
                    videoUrl = "https:" + videoUrl;
                }
            }
            Log.e("samvideo", videoUrl);
            videoPlayer = findViewById(R.id.video_player);
            // The play manager is set on the static factory, so it has to be chosen before setUp
            // for this player to use it.
            PlayerFactory.setPlayManager(SystemPlayerManager.class);
            videoPlayer.setUp(videoUrl, true, null);

            //增加封面
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            videoPlayer.setThumbImageView(imageView);
            //增加title
            videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
            //设置返回键
            videoPlayer.getBackButton().setVisibility(View.VISIBLE);

            //设置旋转
            orientationUtils = new OrientationUtils(this, videoPlayer);
            // The fullscreen button rotates the screen through orientationUtils instead of using
            // the player's own fullscreen handling.
            videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    orientationUtils.resolveByClick();
                }
            });

            videoPlayer.setIsTouchWiget(true);
            videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            //开始播放
            videoPlayer.startPlayLogic();
        } catch (Exception e) {

        }

        videoPlayer.setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                Log.e("sam视频监听: ", progress + "----" + secProgress + "----" + currentPosition + "----" + duration + "----");


                // The video counts as finished when the whole seconds match or less than 400 ms
                // are left. For example, position 59 400 and duration 59 900 match on 59 s and
                // also differ by 500 ms, so the match on seconds is the rule that fires. Each
                // matching callback posts another delayed finish.
                if (currentPosition / 1000 == duration / 1000 ||
                        duration - currentPosition < 400) {
                    videoPlayer.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 400);

                }
            }
        });


    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player may be null if init failed, so the exception is ignored here and in onResume.
        try {
            videoPlayer.onVideoPause();
        } catch (Exception e) {

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            videoPlayer.onVideoResume();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            GSYVideoManager.releaseAllVideos();
            if (orientationUtils != null) {
                orientationUtils.releaseListener();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // In landscape, clicking the fullscreen button calls resolveByClick and rotates back,
            // and return keeps the activity open. If orientationUtils is null, the exception is
            // caught and the normal back handling runs.
            if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                videoPlayer.getFullscreenButton().performClick();
                return;
            } else {
                videoPlayer.setVideoAllCallBack(null);
            }
        } catch (Exception e) {

        }
        super.onBackPressed();
    }

    /**
     * Together with isBaseOnWidth returning false, AndroidAutoSize scales this screen on a design
     * height of 360 dp.
     */
    @Override
    public float getSizeInDp() {
        return 360;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
