/*
 * Runs the same two-button confirmation flow on the same dialog_publish layout as the publish
 * dialog, but confirm reports through onPublishSculptureCall. Its separate listener type lets one
 * class implement both callbacks side by side.
 */
package com.elsalio.yiwei.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elsalio.yiwei.R;

public class PublishSculptureDialog extends Dialog {

    private TextView mTvTitle;
    private TextView mTvComfir;
    private onDismissCallbackClickListener mOnDismissCallbackClickListener;
    private String strTitle;
    /**
     * Empty means the confirm button shows "确定"; only the four-argument constructor replaces it.
     */
    private String strButtom = "";

    public interface onDismissCallbackClickListener {
        void onPublishSculptureCall();
    }

    public PublishSculptureDialog(Context context, int themeResId, String strTitle) {
        super(context, themeResId);
        this.strTitle = strTitle;
    }

    public PublishSculptureDialog(Context context, int themeResId, String strTitle, String strButtom) {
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
                mOnDismissCallbackClickListener.onPublishSculptureCall();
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
