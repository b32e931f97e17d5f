/*
 * Shows a bottom, full-width action sheet for an item at a given list position. For the user's own
 * item only delete is shown. For anyone else's item, report is shown along with either follow or
 * unfollow, chosen by isFocus. Tapping delete, follow, unfollow or report passes the tapped view
 * and the stored position to the listener, and then every tap dismisses the dialog. The
 * two-argument constructor leaves isMine and isFocus false and the position 0, so the sheet starts
 * with follow and report.
 */
package com.elsalio.yiwei.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.elsalio.yiwei.R;

public class DaoReportDialog extends Dialog implements View.OnClickListener {
    private onDismissCallbackClickListener mOnDismissCallbackClickListener;
    /**
     * The index is handed back unchanged in onDismissCall, so the caller knows which item the
     * action applies to.
     */
    int mPosition;
    TextView tv_follow;
    TextView tv_unfollow;
    TextView tv_report;
    TextView tv_delete;
    boolean isMine;
    boolean isFocus;
    /**
     * position is stored and returned in the callback; the dialog never reads it otherwise.
     */
    public DaoReportDialog(Context context, int themeResId, boolean isMine, boolean isFocus,int position) {
        super(context, themeResId);
        this.isMine = isMine;
        this.isFocus = isFocus;
        this.mPosition = position;
    }

    public DaoReportDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);
        setContentView(R.layout.dialog_dao_report);

        // Stretches the window to the full display width so the sheet spans the bottom edge.
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = display.getWidth();
        getWindow().setAttributes(layoutParams);
        tv_follow = findViewById(R.id.tv_follow);
        tv_unfollow = findViewById(R.id.tv_unfollow);
        tv_report = findViewById(R.id.tv_report);
        tv_delete = findViewById(R.id.tv_delete);
        // Exactly one of follow and unfollow is visible for another user's item, and neither is
        // visible for the user's own item, where delete is the only action.
        if (isMine){
            tv_delete.setVisibility(View.VISIBLE);
            tv_follow.setVisibility(View.GONE);
            tv_unfollow.setVisibility(View.GONE);
            tv_report.setVisibility(View.GONE);
        }else {
            tv_delete.setVisibility(View.GONE);
            if (isFocus){
                tv_follow.setVisibility(View.GONE);
                tv_unfollow.setVisibility(View.VISIBLE);
            }else {
                tv_follow.setVisibility(View.VISIBLE);
                tv_unfollow.setVisibility(View.GONE);
            }
            tv_report.setVisibility(View.VISIBLE);
        }
        tv_follow.setOnClickListener(this);
        tv_unfollow.setOnClickListener(this);
        tv_report.setOnClickListener(this);
        tv_delete.setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_delete:
            case R.id.tv_follow:
            case R.id.tv_unfollow:
            case R.id.tv_report:
                // All four actions share one callback, so the listener tells them apart by
                // v.getId(). The listener must be set before any of these buttons is tapped.
                mOnDismissCallbackClickListener.onDismissCall(v,mPosition);
                break;
            case R.id.tv_cancel:
                break;
        }
        // Cancel and every action end here, so the sheet never stays open after a tap.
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
         * @param position
         */
        void onDismissCall(View view, int position);
    }

    /**
     * 设置数据并刷新按钮显示
     *
     * @param isMine
     * @param isFocus
     * @param position
     */
    public void setData(boolean isMine, boolean isFocus, int position) {
        this.isMine = isMine;
        this.isFocus = isFocus;
        this.mPosition = position;
        // Before onCreate the views do not exist yet; onCreate applies the stored values.
        if (tv_delete == null) {
            return;
        }

        // These visibility rules match onCreate and must be kept in step with it when either one
        // changes.
        if (isMine){
            tv_delete.setVisibility(View.VISIBLE);
            tv_follow.setVisibility(View.GONE);
            tv_unfollow.setVisibility(View.GONE);
            tv_report.setVisibility(View.GONE);
        }else {
            tv_delete.setVisibility(View.GONE);
            if (isFocus){
                tv_follow.setVisibility(View.GONE);
                tv_unfollow.setVisibility(View.VISIBLE);
            }else {
                tv_follow.setVisibility(View.VISIBLE);
                tv_unfollow.setVisibility(View.GONE);
            }
            tv_report.setVisibility(View.VISIBLE);
        }
    }

}
