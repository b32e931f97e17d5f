/*
 * Builds a waiting dialog with a message and a close icon on the shared BaseDialog builder, with
 * no dimming and no back or outside cancel. The close icon only forwards to a WaitCloseListener,
 * which must be set before it is tapped and which is responsible for closing the dialog.
 */
package com.elsalio.yiwei.weight.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseDialog;

public final class WaitCloseDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private final TextView mMessageView;
        private WaitCloseListener waitCloseListener;
        private ImageView iv_close;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.wait_close_dialog);
            setAnimStyle(android.R.style.Animation_Toast);
            setBackgroundDimEnabled(false);
            setCancelable(false);
            mMessageView = findViewById(R.id.tv_wait_message);
            iv_close = findViewById(R.id.iv_close);

            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // There is no null check, so tapping the icon before setWaitCloseListener
                    // throws NullPointerException.
                    waitCloseListener.CloseDialog();
                }
            });
        }

        public Builder setMessage(int resId) {
            // Resolves the string resource and delegates, so the null/visibility rule below also
            // applies here.
            return setMessage(getString(resId));
        }

        public Builder setMessage(CharSequence text) {
            mMessageView.setText(text);
            // Only null hides the view; an empty string leaves it visible but blank.
            mMessageView.setVisibility(text == null ? View.GONE : View.VISIBLE);
            return this;
        }

        public Builder setWaitCloseListener(WaitCloseListener waitCloseListener) {
            this.waitCloseListener = waitCloseListener;
            return this;
        }

        /**
         * Only the text changes, so a message view hidden by an earlier setMessage(null) stays
         * hidden.
         */
        public void setData(Context mContext, String s) {
            mMessageView.setText(s);
        }

        public interface WaitCloseListener {
            void CloseDialog();
        }
    }
}
