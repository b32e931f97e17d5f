// Stand-in for Umeng share (com.umeng.socialize, share-core 7.x; not served here): hands a web link to the platform's
// client app and reports the outcome to the listener on the main thread, as the service does. No network: the share
// succeeds when the client app is installed, and fails when it isn't or when there is nothing to share.
package com.umeng.socialize;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private static final String TAG = "UMShare";

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                deliver();
            }
        });
    }

    private void deliver() {
        if (listener != null) {
            listener.onStart(platform);
        }
        Throwable error = null;
        if (platform == null || web == null || TextUtils.isEmpty(web.toUrl())) {
            error = new Throwable("share content is empty");
        } else if (!isInstalled(platform.getClientPackage())) {
            error = new Throwable("client not installed: " + platform.getClientPackage());
        }
        if (error != null) {
            Log.i(TAG, "share to " + platform + " failed: " + error.getMessage());
            if (listener != null) {
                listener.onError(platform, error);
            }
            return;
        }
        Log.i(TAG, "shared to " + platform + ": " + web);
        if (listener != null) {
            listener.onResult(platform);
        }
    }

    private boolean isInstalled(String packageName) {
        if (activity == null) {
            return false;
        }
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
