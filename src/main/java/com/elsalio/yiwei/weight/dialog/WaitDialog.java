/*
 * Builds a non-cancelable progress dialog from the wait_dialog layout, with an optional message
 * line.
 */
package com.elsalio.yiwei.weight.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseDialog;

/**
 * Busy indicator with a message ("加载中..."); the caller dismisses it when the work is done.
 */
public final class WaitDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private final TextView mMessageView;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.wait_dialog);
            setAnimStyle(android.R.style.Animation_Toast);
            setBackgroundDimEnabled(false);
            // Back key and outside touches are ignored, so only the caller's dismiss closes it.
            setCancelable(false);
            mMessageView = findViewById(R.id.tv_wait_message);
        }

        public Builder setMessage(CharSequence text) {
            mMessageView.setText(text);
            // A null text removes the message view from the layout, while an empty string keeps it
            // in place with no text.
            mMessageView.setVisibility(text == null ? View.GONE : View.VISIBLE);
            return this;
        }
    }
}
