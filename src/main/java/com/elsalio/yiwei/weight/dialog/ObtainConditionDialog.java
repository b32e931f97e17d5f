/*
 * Shows a centred message dialog with a close icon and a focus button. Content passed to the
 * constructor replaces the layout's text in onCreate only when it is non-null and non-empty.
 * Tapping the focus button calls the listener's onFocusObject and then dismisses the dialog. The
 * close icon only dismisses it.
 */
package com.elsalio.yiwei.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.weight.flycoroundview.RoundTextView;

public class ObtainConditionDialog  extends Dialog {

    private TextView tv_content;
    private RoundTextView tv_focus;
    private ImageView iv_close;
    private RelativeLayout rl_obtain;
    String mContent;

    private OnDismissCallbackListener mOnDismissCallbackListener;

    public ObtainConditionDialog(Context context) {
        super(context);
    }

    public ObtainConditionDialog(Context context, int themeResId, String content) {
        super(context, themeResId);
        this.mContent = content;
    }

    protected ObtainConditionDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_collection_obtain_condition);
        tv_content = findViewById(R.id.tv_content);
        tv_focus = findViewById(R.id.tv_focus);
        iv_close = findViewById(R.id.iv_close);
        rl_obtain = findViewById(R.id.rl_obtain);

        // Cancelable means the back key can also close the dialog, without calling the listener.
        setCancelable(true);
        if (mContent != null && !mContent.isEmpty()){
           tv_content.setText(mContent);
        }
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_focus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before the button is tapped, since it is called without
                // a null check.
                mOnDismissCallbackListener.onFocusObject();
                dismiss();
            }
        });
    }

    /**
     * This writes straight to the view, which is null until onCreate runs, so it may be called
     * only after the dialog has been shown. It does not update mContent.
     */
    public void setContent(String msg){
        tv_content.setText(msg);
    }

    /**
     * 设置点击事件
     *
     * @param listener
     */
    public void setOnDismissCallbackListener(ObtainConditionDialog.OnDismissCallbackListener listener) {
        this.mOnDismissCallbackListener = listener;
    }


    /**
     * 点击事件接口
     */
    public interface OnDismissCallbackListener {
        /**
         * 关注按钮点击
         */
        void onFocusObject();
    }
}
