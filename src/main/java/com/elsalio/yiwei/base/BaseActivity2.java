/*
 * Base screen that each subclass fills in through four hooks. onCreate builds the swipe-back
 * helper before super.onCreate, sets the subclass layout and binds views with ButterKnife. It then
 * locks portrait unless the subclass opts out, calls initView, initData and initEvent in that
 * order, and registers a receiver that finishes the activity on an exit broadcast. onStart sends
 * the user to the splash screen when the storage permission check fails, and onDestroy unregisters
 * the receiver. Back presses and swipe gestures both go through mSwipeBackHelper, while title,
 * login and stored-value helpers serve subclasses.
 */
package com.elsalio.yiwei.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.SplashActivity;
import com.elsalio.yiwei.ui.login.activity.LoginFastActivity;
import com.elsalio.yiwei.util.PermissionsUtil;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.weight.dialog.CompleateInfoDialog;
import com.elsalio.yiwei.weight.dialog.Default2_2Dialog;

import java.lang.reflect.Method;

import okhttp3.MediaType;

public abstract class BaseActivity2 extends AppCompatActivity implements BGASwipeBackHelper.Delegate {


    private AlertDialog mDialog;

    private MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
    private View EmptyView;

    private String message;
    /**
     * Created on the first showCompleteInfoDialog call and reused after that, so repeat calls show
     * the same dialog instance.
     */
    private CompleateInfoDialog mCompleateInfoDialog;
    TextView mTvToolbar;
    /**
     * Built on the first showDefaultDialog call and kept for later calls; its two listeners are
     * set again each time it is shown.
     */
    private Default2_2Dialog mDefault2_2Dialog;

    protected BGASwipeBackHelper mSwipeBackHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs first so mSwipeBackHelper is non-null before any back press or swipe callback can
        // reach it.
        initSwipeBackFinish();
        super.onCreate(savedInstanceState);

        setContentView(setActivityLayoutID());


        // Binding needs the content view, so it must follow setContentView; the subclass init
        // hooks below can then use the bound fields.
        ButterKnife.bind(this);

        // 设置竖屏
        if (!getIsChangScreenDirection()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // 由子类初始化视图、数据和事件
        initView();
        // initData runs after initView and before initEvent, so each step can use what the earlier
        // one set up.
        initData();
        initEvent();
        // Registered on every create and unregistered in onDestroy. A broadcast with EXITACTION
        // from this app finishes every live activity built on this class.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(EXITACTION);
        ContextCompat.registerReceiver(this, exitReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }


    /**
     * Subclasses that check the storage permission themselves return false.
     */
    public boolean isDetectionPermission() {
        return true;
    }

    /**
     * Returning true skips the portrait lock in onCreate, leaving orientation to the manifest and
     * the system.
     */
    public boolean getIsChangScreenDirection() {
        return false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including a return from the background; a failed check opens
        // SplashActivity on top without finishing this activity. Subclasses that return false from
        // isDetectionPermission skip the check.
        if (isDetectionPermission() && !PermissionsUtil.checkWriteSDPermission(this, true)) {
            startActivity(new Intent(this, SplashActivity.class));
        }
    }


    private void showDefaultDialog() {
        if (mDefault2_2Dialog == null) {
            mDefault2_2Dialog = new Default2_2Dialog(BaseActivity2.this, R.style.dialog3, "请在设置-->应用-->Artvr-->权限中打开读写手机权限，以正常使用Artvr", "去设置");
            // Outside touches don't close the dialog, so the user has to pick one of its two
            // buttons.
            mDefault2_2Dialog.setCanceledOnTouchOutside(false);
        }
        mDefault2_2Dialog.setOnDismissCallbackClickListener(new Default2_2Dialog.onDismissCallbackClickListener() {
            @Override
            public void onComfirCall() {
                // 跳转到本应用的系统设置详情页
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addCategory("android.intent.category.DEFAULT");
                // The package: URI points the settings screen at this app's own details page,
                // where its permissions can be changed.
                intent.setData(Uri.parse("package:" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

                startActivityForResult(intent , -1);
            }
        });

        mDefault2_2Dialog.setOnCancelButListener(new Default2_2Dialog.onCancelButListener() {
            @Override
            public void onCancelCall() {
                // Declining ends the whole process, not just this activity.
                System.exit(0);
            }
        });


        mDefault2_2Dialog.show();
    }





    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so each instance registers once and unregisters
        // once.
        unregisterReceiver(exitReceiver);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    private static final String EXITACTION = "action2exit";
    private ExitReceiver exitReceiver = new ExitReceiver();

    /**
     * The filter only admits EXITACTION, so onReceive finishes without checking the intent.
     */
    class ExitReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }

    /**
     * 设置Activity的主布局文件ID
     *
     * @return
     */
    protected abstract int setActivityLayoutID();

    /**
     * 初始化view
     */
    protected abstract void initView();

    /**
     * 初始化要显示的数据
     */
    protected abstract void initData();


    /***
     * 初始化每个view的监听接口
     */
    protected abstract void initEvent();

    /***
     * 获取底部是否有物理按键或虚拟按键
     * @return
     */
    private static String getNavBarOverride() {
        String sNavBarOverride = null;
        // Reads the hidden system property qemu.hw.mainkeys through reflection; any failure, or an
        // SDK below KITKAT, leaves the result null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                Class c = Class.forName("android.os.SystemProperties");
                Method m = c.getDeclaredMethod("get", String.class);
                m.setAccessible(true);
                sNavBarOverride = (String) m.invoke(null, "qemu.hw.mainkeys");
            } catch (Throwable e) {
            }
        }
        return sNavBarOverride;
    }

    public void setTitle(String title) {
        // In layouts without tv_Toolbar or title_back, findViewById returns null; the exception
        // that follows is caught and ignored, so nothing past that point runs.
        try {
            mTvToolbar = findViewById(R.id.tv_Toolbar);
            mTvToolbar.setText(title);
            View title_back = findViewById(R.id.title_back);
            title_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } catch (Exception e) {
        }
    }


    public void setTitle(String title, boolean isSetColor) {
        try {
            mTvToolbar = findViewById(R.id.tv_Toolbar);
            mTvToolbar.setText(title);
            View title_back = findViewById(R.id.title_back);
            title_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // The light status-bar flag exists from API 23 (M) on and switches status-bar icons to
            // dark for light backgrounds. Setting it replaces the decor view's other system UI
            // flags rather than adding to them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (isSetColor) {
                    Window window = getWindow();
                    View decor = window.getDecorView();
                    decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }

            }
        } catch (Exception e) {

        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Every call applies a default Configuration, so values such as the user's font scale go
        // back to the default of 1 and text sizes ignore the system setting.
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }
    @Override
    public boolean isSupportSwipeBack() {
        return true;
    }

    @Override
    public void onSwipeBackLayoutSlide(float slideOffset) {

    }

    @Override
    public void onSwipeBackLayoutCancel() {

    }


    @Override
    public void onSwipeBackLayoutExecuted() {
        // Lets the helper carry out the back navigation once a swipe completes.
        mSwipeBackHelper.swipeBackward();
    }

    @Override
    public void onBackPressed() {
        // 正在滑动返回的时候取消返回按钮事件
        if (mSwipeBackHelper.isSliding()) {
            return;
        }
        mSwipeBackHelper.backward();
    }
    private void initSwipeBackFinish() {
        // Passing this as the delegate routes the slide, cancel and executed callbacks below to
        // this activity. With false, a swipe starting anywhere across the width can go back, not
        // only one at the left edge.
        mSwipeBackHelper = new BGASwipeBackHelper(this, this);

        // 设置是否仅仅跟踪左侧边缘的滑动返回
        mSwipeBackHelper.setIsOnlyTrackingLeftEdge(false);
    }

    /***
     * 获取MyType
     * @return
     */
    public String getMyType() {
        // The value comes from SPUtils with an empty-string default and goes through
        // String.valueOf, so the result is never null.
        return String.valueOf(SPUtils.get("lableType", ""));
    }

    /**
     * 获取userid
     *
     * @return
     */
    public static String getMyUserid() {
        return String.valueOf(SPUtils.get("userid", ""));
    }

    /**
     * 加载完善信息的弹框
     */
    public void showCompleteInfoDialog() {
        if (mCompleateInfoDialog==null){
            mCompleateInfoDialog = new CompleateInfoDialog(this, R.style.dialog);
        }
        mCompleateInfoDialog.show();
    }

    /***
     *  验证token
     */
    public boolean isLogin() {
        String tokens = (String) SPUtils.get("token", "");
        if (TextUtils.isEmpty(tokens)) {
            // With no stored token the login screen opens with request code 0, so a subclass can
            // handle its result in onActivityResult, and the caller gets false and can stop the
            // action.
            startActivityForResult(new Intent(this, LoginFastActivity.class), 0);
            return false;
        }
        return true;
    }

}
