/*
 * Shows a block of text in a dialog with a close icon. The Builder constructor inflates the layout
 * and fills the text, putting a fixed message in its place when none is given; create() wires the
 * close icon, makes the dialog cancelable by back press and outside touch, and returns it. Call
 * create() before show() so the close icon has its listener.
 */
package com.elsalio.yiwei.ui.exhibition.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsalio.yiwei.R;

public class ExhibitionInfoDialog extends Dialog {

    public ExhibitionInfoDialog(@NonNull Context context) {
        super(context);
    }

    public ExhibitionInfoDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ExhibitionInfoDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    public static class Builder{

        private ExhibitionInfoDialog mDialog;
        private View mLayout;

        private TextView tv_content;
        private ImageView iv_close;

        public Builder(Context mContext, String content) {
            // The dialog_bottom_to_center theme supplies the window style and its enter animation.
            mDialog = new ExhibitionInfoDialog(mContext,R.style.dialog_bottom_to_center);
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            mLayout = inflater.inflate(R.layout.dialog_exhibition_info, null, false);
            mDialog.addContentView(mLayout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            tv_content = mLayout.findViewById(R.id.tv_content);
            iv_close = mLayout.findViewById(R.id.iv_close);

            // Null and "" both fall back to "暂无介绍。"; a whitespace-only string is not empty here
            // and is shown as it is.
            if (content!=null&&!content.equals("")){
                tv_content.setText(content);
            }else {
                tv_content.setText("暂无介绍。");
            }

        }


        public ExhibitionInfoDialog create() {

            // The listener is attached only in create(), so the close icon does nothing on a
            // dialog that skipped create().
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });

            mDialog.setContentView(mLayout);
            mDialog.setCancelable(true);
            mDialog.setCanceledOnTouchOutside(true);
            return mDialog;
        }
    }


}
