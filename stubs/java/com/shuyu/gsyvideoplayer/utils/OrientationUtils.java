// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served here): turns the activity between portrait and landscape
// on the fullscreen button, and with the device while its listener runs.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {
    private final Activity mActivity;
    private final OrientationEventListener mOrientationListener;
    private int mScreenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    // After a click the device has to come back to that position before the sensor turns the screen again.
    private boolean mClickedLandscape;
    private boolean mClickedPortrait;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer videoPlayer) {
        mActivity = activity;
        mOrientationListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                if (rotation == ORIENTATION_UNKNOWN) {
                    return;
                }
                boolean portrait = rotation < 30 || rotation > 330;
                boolean landscape = (rotation > 60 && rotation < 120) || (rotation > 240 && rotation < 300);
                if (portrait) {
                    mClickedLandscape = false;
                    if (!mClickedPortrait && mScreenType != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                        setScreenType(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                } else if (landscape) {
                    mClickedPortrait = false;
                    if (!mClickedLandscape && mScreenType != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        setScreenType(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    }
                }
            }
        };
        mOrientationListener.enable();
    }

    private void setScreenType(int screenType) {
        mScreenType = screenType;
        mActivity.setRequestedOrientation(screenType);
    }

    public void resolveByClick() {
        if (mScreenType == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            mClickedLandscape = true;
            mClickedPortrait = false;
            setScreenType(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            mClickedPortrait = true;
            mClickedLandscape = false;
            setScreenType(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public int getScreenType() {
        return mScreenType;
    }

    public void releaseListener() {
        mOrientationListener.disable();
    }
}
