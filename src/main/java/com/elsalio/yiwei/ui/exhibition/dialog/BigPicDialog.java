/*
 * Shows one image, loaded from a URL with Glide, in a dialog that closes when the image is tapped,
 * and keeps a "from_big_pic" flag through SPUtils that is true from create() until the dialog is
 * dismissed. The Builder constructor inflates the layout and starts the image load; create() wires
 * the tap, sets cancel rules and returns the dialog. A separate static helper puts an activity
 * into fullscreen.
 */
package com.elsalio.yiwei.ui.exhibition.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.glide.GlideApp;
import com.elsalio.yiwei.util.SPUtils;

public class BigPicDialog extends Dialog {

    public BigPicDialog(@NonNull Context context) {
        super(context);
    }

    public BigPicDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected BigPicDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * 隐藏状态栏
     */
    public static void setHideStatusBar(Activity activity) {
        // Reads the current flags first so the OR below adds fullscreen without dropping flags
        // already set on the decor view.
        int options = activity.getWindow().getDecorView().getSystemUiVisibility();
        //添加全屏options
        options |= View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        activity.getWindow().getDecorView().setSystemUiVisibility(options);
    }


    @Override
    public void dismiss() {
        // Clears the flag set in Builder.create(); back-press and outside-touch cancels also end
        // in dismiss(), so every way of closing resets it.
        SPUtils.put("from_big_pic",false);
        super.dismiss();
    }

    public static class Builder {

        private BigPicDialog mDialog;
        private View mLayout;

        private ImageView iv_painting_big;

        public Builder(Context mContext, String url) {
            // The ScaleAnimStyle theme supplies the dialog's window style and animation.
            mDialog = new BigPicDialog(mContext, R.style.ScaleAnimStyle);
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent; layout params are supplied when the view is attached to the
            // dialog below.
            mLayout = inflater.inflate(R.layout.dialog_imagedialogview, null, false);
            mDialog.addContentView(mLayout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

            iv_painting_big = mLayout.findViewById(R.id.iv_painting_big);

            // The load starts as soon as the Builder is made, before create() or show(), so the
            // image can arrive while the dialog is still hidden.
            GlideApp.with(mContext).load(url).into(iv_painting_big);

        }

        public BigPicDialog create() {
            // The flag turns true when create() runs, not when the dialog is shown, and stays true
            // until dismiss().
            SPUtils.put("from_big_pic",true);
            iv_painting_big.setOnClickListener(new View.OnClickListener() {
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
