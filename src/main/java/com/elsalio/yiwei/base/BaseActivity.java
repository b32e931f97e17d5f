package com.elsalio.yiwei.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.ToastUtil;
import com.elsalio.yiwei.weight.dialog.WaitDialog;

/**
 * The base of the app's screens: BaseActivity2's layout, binding, init hooks, login check and exit
 * broadcast, plus the status bar each screen asks for.
 */
public abstract class BaseActivity extends BaseActivity2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar();
    }

    /**
     * Colours the status bar with getCustomStatusBarColor() and lets the content sit below it when
     * getFitsSystemWindow() is true.
     */
    public void setStatusBar() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, getCustomStatusBarColor()));
        ViewGroup content = findViewById(android.R.id.content);
        View root = content.getChildAt(0);
        if (root != null) {
            root.setFitsSystemWindows(getFitsSystemWindow());
        }
    }

    /**
     * Lays the screen out under a transparent status bar.
     */
    public void setNoStatusBarFullMode(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    public int dp2px(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private BaseDialog mProgressDialog;

    public void showToast(String message) {
        ToastUtil.show(this, message);
    }

    /**
     * A waiting dialog over the screen until disProgress().
     */
    public void showProgress() {
        if (mProgressDialog == null) {
            mProgressDialog = new WaitDialog.Builder(this).create();
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void disProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public String getMyPhone() {
        return String.valueOf(SPUtils.get("phone", ""));
    }

    public String getMyLabel() {
        return String.valueOf(SPUtils.get("label", ""));
    }

    public boolean getFitsSystemWindow() {
        return true;
    }

    public int getCustomStatusBarColor() {
        return R.color.white;
    }
}
