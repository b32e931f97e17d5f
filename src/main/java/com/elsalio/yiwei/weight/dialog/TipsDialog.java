/*
 * Builds a small status dialog from the tips_dialog layout and closes it on a timer. The Builder
 * constructor inflates the layout and looks up the icon and message views, so setIcon and
 * setMessage can be called at any point before the dialog is shown. create wraps the dialog from
 * BaseDialog.Builder with a show listener, and the close is scheduled only from that listener.
 */
package com.elsalio.yiwei.weight.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ImageView;
import android.widget.TextView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseDialog;

/**
 * Short notice with an icon and a message ("完成") that closes itself after two seconds.
 */
public final class TipsDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        /**
         * Delay in milliseconds before the self-close. It is counted from the moment the dialog is
         * shown, not from create.
         */
        private static final long DURATION = 2000;

        private final TextView mMessageView;
        private final ImageView mIconView;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.tips_dialog);
            setAnimStyle(android.R.style.Animation_Toast);
            setBackgroundDimEnabled(false);
            // Back key and outside touches do not close it, so the timer or the caller's own
            // dismiss are the only ways it goes away.
            setCancelable(false);
            mMessageView = findViewById(R.id.tv_tips_message);
            mIconView = findViewById(R.id.iv_tips_icon);
        }

        public Builder setIcon(int drawableId) {
            mIconView.setImageResource(drawableId);
            return this;
        }

        public Builder setMessage(CharSequence text) {
            mMessageView.setText(text);
            return this;
        }

        @Override
        public BaseDialog create() {
            final BaseDialog dialog = super.create();
            // Because the delay is posted at each show, a dialog that is created early and shown
            // later still stays up for the full DURATION, and every show schedules its own close.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface d) {
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // A screen that finished meanwhile has already taken the window away.
                            Context context = getContext();
                            if (context instanceof Activity && ((Activity) context).isFinishing()) {
                                return;
                            }
                            // The caller may already have closed it within the two seconds, so the
                            // dismiss only happens when it is still on screen.
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    }, DURATION);
                }
            });
            return dialog;
        }
    }
}
