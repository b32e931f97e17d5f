/*
 * Two-button confirmation dialog. onCreate fills the title and confirm text from the constructor
 * values. Confirm calls the listener's onPublishCall and closes the dialog, while cancel only
 * closes it. setTitle can change the texts afterwards.
 */
package com.elsalio.yiwei.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elsalio.yiwei.R;

public class PublishDialog extends Dialog {

    private TextView mTvTitle;
    private TextView mTvComfir;
    private onDismissCallbackClickListener mOnDismissCallbackClickListener;
    private String strTitle;
    /**
     * Empty means the confirm button shows "确定"; only the four-argument constructor replaces it.
     */
    private String strButtom = "";

    public interface onDismissCallbackClickListener {
        void onPublishCall();
    }

    public PublishDialog(Context context, int themeResId, String strTitle) {
        super(context, themeResId);
        this.strTitle = strTitle;
    }

    public PublishDialog(Context context, int themeResId, String strTitle, String strButtom) {
        super(context, themeResId);
        this.strTitle = strTitle;
        this.strButtom = strButtom;
    }


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_publish);
        mTvTitle = findViewById(R.id.dialog_tv_title);
        mTvComfir = findViewById(R.id.dialog_tv_comfir);
        mTvTitle.setText(strTitle);
        // The three-argument constructor leaves "" here, so its button reads "确定"; any non-empty
        // strButtom is shown as given.
        mTvComfir.setText("".equals(strButtom) ? "确定" : strButtom);
        findViewById(R.id.dialog_tv_comfir).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Expects the listener to be set before confirm is tapped; it is called before
                // dismiss.
                mOnDismissCallbackClickListener.onPublishCall();
                dismiss();
            }
        });

        findViewById(R.id.dialog_tv_cancel).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Uses mTvTitle from onCreate, so only call it after the dialog was created.
     */
    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    /**
     * Writes both texts directly and skips the "确定" fallback, so an empty buttonText leaves the
     * button blank.
     */
    public void setTitle(String title, String buttonText) {
        mTvTitle.setText(title);
        mTvComfir.setText(buttonText);
    }

    public void setOnDismissCallbackClickListener(onDismissCallbackClickListener onDismissCallbackClickListener) {
        this.mOnDismissCallbackClickListener = onDismissCallbackClickListener;

    }
}
