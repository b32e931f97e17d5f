/*
 * Shows a loading dialog whose layout holds an animated image that Glide loads from a mipmap
 * resource when the dialog is created.
 */
package com.elsalio.yiwei.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.bumptech.glide.Glide;

public class YWLoadingDialog extends Dialog {

    ImageView iv_loading;

    public YWLoadingDialog(Context context) {
        super(context);
    }
    public YWLoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
    protected YWLoadingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_yw_loading);
        iv_loading=findViewById(R.id.iv_loading);
        Glide.with(getContext()).load(R.mipmap.gif_loading).into(iv_loading);
        // Applied after creation, this makes the dialog cancelable even when the three-argument
        // constructor was given cancelable false.
        setCancelable(true);

    }


}
