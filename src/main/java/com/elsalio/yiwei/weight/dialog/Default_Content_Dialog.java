/*
 * Shows a titled message from the dialog_default_content layout, with a confirm button and, unless
 * told otherwise, a cancel button. The constructors store texts that onCreate applies to the
 * views. An integer mode chooses between a one-button notice and a two-button confirmation whose
 * confirm button notifies the registered listener.
 */
package com.elsalio.yiwei.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;

public class Default_Content_Dialog extends Dialog {
    private String strTitle;
    private String strButtom = "";
    private String strContent;

    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mTvComfir;
    private onDismissCallbackClickListener mOnDismissCallbackClickListener;
    /**
     * Mode 1 means one button: cancel is hidden and confirm only closes the dialog. Any other
     * value, including the default 0 from the shorter constructors, keeps cancel and calls the
     * listener on confirm.
     */
    private int mButtomnum;

    public Default_Content_Dialog(Context context, int themeResId, String strTitle) {
        super(context, themeResId);
        this.strTitle = strTitle;

    }

    public Default_Content_Dialog(Context context, int themeResId, String strTitle, String strButtom, String strContent) {
        super(context, themeResId);
        this.strTitle = strTitle;
        this.strButtom = strButtom;
        this.strContent = strContent;
    }

    public Default_Content_Dialog(Context context, int themeResId, String strTitle, String strButtom, String strContent, int buttom) {
        super(context, themeResId);
        this.strTitle = strTitle;
        this.strButtom = strButtom;
        this.strContent = strContent;
        this.mButtomnum = buttom;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_default_content);
        mTvTitle = findViewById(R.id.dialog_tv_title);
        mTvContent = findViewById(R.id.dialog_tv_content);
        mTvComfir = findViewById(R.id.dialog_tv_comfir);
        mTvTitle.setText(strTitle);
        // A button text that Common.isEmpty rejects keeps whatever label the layout defines.
        if (!Common.isEmpty(strButtom)) {
            mTvComfir.setText(strButtom);
        }
        mTvContent.setText(strContent);
        if (mButtomnum == 1) {
            findViewById(R.id.dialog_tv_cancel).setVisibility(View.GONE);
        }
        findViewById(R.id.dialog_tv_comfir).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: built with buttom = 1, confirm just dismisses and no listener is
                // needed. Built with 0 or 2, the listener is called without a null check and must
                // be set first.
                if (mButtomnum != 1) {
                    mOnDismissCallbackClickListener.onComfirCall();
                }
                dismiss();
            }
        });
        findViewById(R.id.dialog_tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setTitle(String strTitle) {
        mTvTitle.setText(strTitle);
    }

    /**
     * Updates all three texts after onCreate. As in onCreate, an empty button text keeps the
     * current label.
     */
    public void setTitle(String strTitle, String strButtom, String strContent) {
        mTvTitle.setText(strTitle);
        if (!Common.isEmpty(strButtom)) {
            mTvComfir.setText(strButtom);
        }
        mTvContent.setText(strContent);
    }

    public void setOnDismissCallbackClickListener(onDismissCallbackClickListener dismissCallbackClickListener) {
        this.mOnDismissCallbackClickListener = dismissCallbackClickListener;

    }

    public interface onDismissCallbackClickListener {
        void onComfirCall();
    }
}
