/*
 * Shows a dialog anchored to the left edge, with a close icon and three buttons: leave, other and
 * share. A tap on one of the three buttons hands the tapped view to the registered listener, which
 * tells them apart by id. Any tap handled here then dismisses the dialog. From Android P onward
 * the window may extend into a short-edge display cutout.
 */
package com.elsalio.yiwei.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.weight.flycoroundview.RoundTextView;

public class ExhibitionLeaveDialog extends Dialog implements View.OnClickListener {
    ImageView iv_leave_close ;
    RelativeLayout rl_exhibition_leave;
    RoundTextView rtv_exhibition_share,rtv_exhibition_leave,rtv_exhibition_other;

    private onDismissCallbackClickListener mOnDismissCallbackClickListener;

    public ExhibitionLeaveDialog(Context context) {
        super(context);
    }

    public ExhibitionLeaveDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ExhibitionLeaveDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the gravity is set; the window width is not changed here, so the layout and theme
        // decide the width.
        getWindow().setGravity(Gravity.LEFT);
        setContentView(R.layout.dialog_exhibition_leave);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES exists only from API 28, hence the version
        // check before setting it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        getWindow().setAttributes(layoutParams);
        iv_leave_close = findViewById(R.id.iv_leave_close);
        rtv_exhibition_leave = findViewById(R.id.rtv_exhibition_leave);
        rtv_exhibition_other = findViewById(R.id.rtv_exhibition_other);
        rtv_exhibition_share = findViewById(R.id.rtv_exhibition_share);
        // rl_exhibition_leave gets no click listener, so taps on it are not routed to onClick.
        rl_exhibition_leave = findViewById(R.id.rl_exhibition_leave);
        iv_leave_close.setOnClickListener(this);
        rtv_exhibition_leave.setOnClickListener(this);
        rtv_exhibition_other.setOnClickListener(this);
        rtv_exhibition_share.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rtv_exhibition_leave:
            case R.id.rtv_exhibition_other:
            case R.id.rtv_exhibition_share:
                // The listener must be registered before these buttons are tapped, since it is
                // called without a null check.
                mOnDismissCallbackClickListener.onDismissCall(v);
                break;
        }
        // The close icon falls through the switch and only reaches this dismiss.
        dismiss();
    }

    /**
     * 设置点击事件
     *
     * @param listener
     */
    public void setOnDismissCallbackClickListener(onDismissCallbackClickListener listener) {
        this.mOnDismissCallbackClickListener = listener;
    }


    /**
     * 点击事件接口
     */
    public interface onDismissCallbackClickListener {
        /**
         * 按钮点击回调
         *
         * @param view
         */
        void onDismissCall(View view);
    }

}
