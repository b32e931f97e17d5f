/*
 * Shows the splash screen and moves on only once two conditions have both been met: the
 * storage-write permission check has succeeded and a 2-second delay has passed. initView starts
 * the timer and checks the permission. The timer callback and onRequestPermissionsResult share the
 * isJumpMain flag, so whichever finishes second calls jumpMain. If the permission is refused, a
 * dialog points the user to the system app settings. onRestart re-checks the permission when the
 * user comes back and jumps one second later.
 */
package com.elsalio.yiwei.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;

import com.elsalio.yiwei.version2.ui.HomePageActivity2;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.home.activity.GuidePageActivity;
import com.elsalio.yiwei.util.PermissionsUtil;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.SoftKeyBoardListener;
import com.elsalio.yiwei.weight.dialog.Default2_2Dialog;

public class SplashActivity extends BaseActivity {
    /**
     * Set by whichever comes first, the timer or a granted permission result; the second one finds
     * it true and jumps. Example: a permission granted at 1.2 s sets it, so the 2 s timer calls
     * jumpMain.
     */
    boolean isJumpMain = false;
    /**
     * startTime is taken in initView and endTime in the permission result; their difference
     * decides between exiting and showing the settings dialog.
     */
    long startTime, endTime;
    private Default2_2Dialog mDefault2_2Dialog;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        setStatusBar();
        startTime = System.currentTimeMillis();
        boolean granted = PermissionsUtil.checkWriteSDPermission(this, true);
        // A permission that is already granted completes that half, so the timer alone triggers
        // the jump.
        if (granted) {
            isJumpMain = true;
        }
        // Jump only once both the permission check and the splash delay have completed
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isJumpMain) {
                    jumpMain();
                }
                // If the permission is not yet granted, this marks the delay as done, so a later
                // granted result jumps at once.
                isJumpMain = true;
            }
        }, 2000);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
//        原生监听虚拟键盘方法
        SoftKeyBoardListener.setListener(getWindow().getDecorView(),new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {

            }
        });
    }

    Intent intent;

    private void jumpMain() {
        // A stored token goes straight to the home page. Without one, the guide page opens until
        // the guide value equals the string true; after that, home opens as well.
        if (!"".equals(SPUtils.get("token", ""))) {
            intent = new Intent(SplashActivity.this, HomePageActivity2.class);
        } else if (!"true".equals(SPUtils.get("guide", ""))) {
            intent = new Intent(SplashActivity.this, GuidePageActivity.class);
        } else {
            intent = new Intent(SplashActivity.this, HomePageActivity2.class);
        }
        startActivity(intent);
        // Finishing removes the splash from the back stack, so Back does not return to it.
        finish();


    }


    @Override
    public boolean isDetectionPermission() {
        return false;
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionsUtil.PERMISSION_REQUEST_CODE) {
            endTime = System.currentTimeMillis();
            boolean granted = PermissionsUtil.checkWriteSDPermission(this, false);
            if (granted) {
                if (isJumpMain) {
                    jumpMain();
                }
                isJumpMain = true;
            } else {
                // The elapsed milliseconds use integer division: 101000 ms gives 101 and exits the
                // process, while 100999 ms gives 100 and shows the dialog instead.
                if ((endTime - startTime) / 1000 > 100) {
                    System.exit(0);
                } else {
                    showDefaultDialog();
                }
            }
        }
    }

    /**
     * 申请权限提示弹窗
     */
    private void showDefaultDialog() {
        // The dialog is built once and reused, while both listeners below are set again on every
        // call.
        if (mDefault2_2Dialog == null) {
            mDefault2_2Dialog = new Default2_2Dialog(this, R.style.dialog3, "请在设置-->应用-->Artvr-->权限中打开读写手机权限，以正常使用Artvr", "去设置");
            mDefault2_2Dialog.setCanceledOnTouchOutside(false);
        }
        mDefault2_2Dialog.setOnDismissCallbackClickListener(new Default2_2Dialog.onDismissCallbackClickListener() {
            @Override
            public void onComfirCall() {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                // A negative request code means no result comes back to this activity; the return
                // from settings is picked up in onRestart instead.
                startActivityForResult(intent, -1);
            }
        });
        mDefault2_2Dialog.setOnCancelButListener(new Default2_2Dialog.onCancelButListener() {
            @Override
            public void onCancelCall() {
                // Broadcasts the action2exit action; this class registers no receiver for it.
                Intent intent = new Intent("action2exit");
                sendBroadcast(intent);
            }
        });

        if (!mDefault2_2Dialog.isShowing()) {
            mDefault2_2Dialog.show();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        boolean granted = PermissionsUtil.checkWriteSDPermission(this, true);
        if (granted) {
            // Closes the settings dialog if it is still showing before moving on.
            if (mDefault2_2Dialog != null && mDefault2_2Dialog.isShowing()) {
                mDefault2_2Dialog.dismiss();
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Jumps directly, without consulting isJumpMain.
                    jumpMain();
                }
            }, 1000);
        }
    }
}
