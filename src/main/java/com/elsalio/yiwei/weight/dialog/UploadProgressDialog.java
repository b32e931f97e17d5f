/*
 * Builds an upload progress dialog on the shared BaseDialog builder, showing an uploaded count
 * over a total and a cancel button. The dialog is not dimmed and cannot be cancelled, so the only
 * way out is the cancel button, which hands control to an UploadCloseListener. That listener must
 * be registered before the button is tapped, and it decides whether to stop the upload and close
 * the dialog.
 */
package com.elsalio.yiwei.weight.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseDialog;
import com.elsalio.yiwei.weight.flycoroundview.RoundTextView;

public final class UploadProgressDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private ProgressBar upload_progress_bar;
        private final TextView tv_upload_count;
        private final TextView tv_upload_total;
        private RoundTextView rtv_cancel_upload;
        private UploadCloseListener uploadCloseListener;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.dialog_upload_progress);
            setAnimStyle(android.R.style.Animation_Toast);
            setBackgroundDimEnabled(false);
            // Back presses and outside touches are ignored, so the cancel button is the only way
            // to close the dialog.
            setCancelable(false);
            tv_upload_count = findViewById(R.id.tv_upload_count);
            tv_upload_total = findViewById(R.id.tv_upload_total);
            rtv_cancel_upload = findViewById(R.id.rtv_cancel_upload);
            upload_progress_bar = findViewById(R.id.upload_progress_bar);

            // The listener is read when the button is clicked, so setUploadCloseListener must run
            // first or the click throws NullPointerException; the handler itself does not dismiss
            // the dialog.
            rtv_cancel_upload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    uploadCloseListener.CloseUploadDialog();
                }
            });
        }

        /**
         * For example, setMessage("3", "10") shows "3" and "/10". A null total still sets the text
         * "/null", but that view is hidden below.
         */
        public Builder setMessage(CharSequence uploadCount, CharSequence uploadTotal) {
            tv_upload_count.setText(uploadCount);
            tv_upload_total.setText("/" + uploadTotal);

            tv_upload_count.setVisibility(uploadCount == null ? View.GONE : View.VISIBLE);
            tv_upload_total.setVisibility(uploadTotal == null ? View.GONE : View.VISIBLE);
            return this;
        }

        public Builder setUploadCloseListener(UploadCloseListener uploadCloseListener) {
            this.uploadCloseListener = uploadCloseListener;
            return this;
        }

        public interface UploadCloseListener {
            void CloseUploadDialog();
        }
    }
}
