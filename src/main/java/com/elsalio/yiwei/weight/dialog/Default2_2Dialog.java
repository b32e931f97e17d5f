/*
 * Builds a two-button confirmation dialog from the dialog_default1_2 layout: a title, optional
 * body text, a confirm button whose label falls back to a fixed default, a cancel button and a
 * close icon shown only on request. The constructors only store the texts and the flag, and
 * onCreate applies them to the views. After that the setters change the views directly, so they
 * are usable only once the dialog has been created. Confirm calls the confirm listener and closes,
 * cancel closes and then notifies an optional listener, and the close icon just closes.
 */
package com.elsalio.yiwei.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.elsalio.yiwei.R;

public class Default2_2Dialog extends Dialog {
    private String strTitle;
    /**
     * Both default to empty strings, so constructors that omit them get the default button label
     * and no forced content.
     */
    private String strButtom = "";
    private String strContent = "";

    private TextView mTvTitle;
    private TextView mDialogTvContent;
    private TextView mTvComfir;
    private TextView mTvCancel;
    private ImageView mIvClose;
    private onDismissCallbackClickListener mOnDismissCallbackClickListener;
    private onCloseButListener mOnCloseButListener;
    private onCancelButListener mOnCancelListener;

    /**
     * False unless the six-argument constructor is used, which means the close icon is otherwise
     * set to GONE.
     */
    boolean isShowClose;

    public Default2_2Dialog(Context context, int themeResId, String strTitle) {
        super(context, themeResId);
        this.strTitle = strTitle;

    }

    public Default2_2Dialog(Context context, int themeResId, String strTitle, String strButtom) {
        super(context, themeResId);
        this.strTitle = strTitle;
        this.strButtom = strButtom;

    }

    public Default2_2Dialog(Context context, int themeResId, String strTitle, String strButtom, String strContent) {
        super(context, themeResId);
        this.strTitle = strTitle;
        this.strButtom = strButtom;
        this.strContent = strContent;

    }

    public Default2_2Dialog(Context context, int themeResId, String strTitle, String strButtom, String strContent, boolean isShowClose) {
        super(context, themeResId);
        this.strTitle = strTitle;
        this.strButtom = strButtom;
        this.strContent = strContent;
        this.isShowClose = isShowClose;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_default1_2);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        //dialog背景透明度
        params.dimAmount = 0.5f;
        window.setAttributes(params);
        mTvTitle = findViewById(R.id.dialog_tv_title);
        mDialogTvContent = findViewById(R.id.dialog_tv_content);
        mTvComfir = findViewById(R.id.dialog_tv_comfir);
        mTvCancel = findViewById(R.id.dialog_tv_cancel);
        mTvCancel = findViewById(R.id.dialog_tv_cancel);
        mIvClose = findViewById(R.id.iv_close);
        mTvTitle.setText(strTitle);
        mDialogTvContent.setText(strContent);
        // Content is only ever made visible here, never hidden, so with empty text the view keeps
        // whatever visibility the layout gives it.
        if (!TextUtils.isEmpty(strContent)) {
            mDialogTvContent.setVisibility(View.VISIBLE);
        }
        // Example: strButtom left as its "" default shows the fixed confirm label, while a string
        // such as "OK" is shown as given.
        mTvComfir.setText("".equals(strButtom) ? "确定" : strButtom);
        if (isShowClose) {
            mIvClose.setVisibility(View.VISIBLE);
        } else {
            mIvClose.setVisibility(View.GONE);
        }
        findViewById(R.id.dialog_tv_comfir).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so a confirm listener must be set before the user
                // can press confirm.
                mOnDismissCallbackClickListener.onComfirCall();
                dismiss();
            }
        });
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the cancel callback runs. With no cancel listener
                // set, cancel simply closes.
                dismiss();
                if (mOnCancelListener != null) {
                    mOnCancelListener.onCancelCall();
                }
            }
        });
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Overloads Dialog's setTitle with a String parameter and writes to the custom title view,
     * which is null until onCreate has run.
     */
    public void setTitle(String strTitle) {
        mTvTitle.setText(strTitle);
    }

    /**
     * Applies the color 100 ms later through a Handler on the calling thread's Looper. The
     * no-argument Handler constructor throws if that thread has no Looper, and mTvComfir must be
     * assigned by the time the Runnable runs.
     */
    public void setTvComfirColor(final int color) {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                mTvComfir.setTextColor(color);
            }
        }, 100);
    }

    public void setTvCancelColor(final int color) {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                mTvCancel.setTextColor(color);
            }
        }, 100);
    }

    /**
     * Runs after 200 ms, later than the 100 ms color setters, so calls made together apply the
     * colors first and the text last.
     */
    public void setTvCancelText(final String text) {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                mTvCancel.setText(text);
            }
        }, 200);
    }

    /**
     * Unlike onCreate, this makes the content view visible even when the text is empty.
     */
    public void setDialogTvContent(String content) {
        mDialogTvContent.setVisibility(View.VISIBLE);
        mDialogTvContent.setText(content);
    }

    /**
     * Sets the button label directly, without onCreate's default fallback, so an empty string
     * leaves the confirm button blank.
     */
    public void setTitle(String strTitle, String strButtom) {
        mTvTitle.setText(strTitle);
        mTvComfir.setText(strButtom);
    }

    public void setOnCloseClickListener(onCloseButListener onCloseButListener) {
        this.mOnCloseButListener = onCloseButListener;

    }

    public void setOnDismissCallbackClickListener(onDismissCallbackClickListener dismissCallbackClickListener) {
        this.mOnDismissCallbackClickListener = dismissCallbackClickListener;

    }

    public void setOnCancelButListener(onCancelButListener onCloseButListener) {
        this.mOnCancelListener = onCloseButListener;

    }

    public interface onDismissCallbackClickListener {
        void onComfirCall();
    }

    public interface onCloseButListener {
        void onCloseCall();
    }

    public interface onCancelButListener {
        void onCancelCall();
    }
}
