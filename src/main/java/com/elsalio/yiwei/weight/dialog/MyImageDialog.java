/*
 * Full-size image preview dialog. The positioned constructors set up the window animation,
 * background and offset at once, then keep either a bitmap or a URL. onCreate records a
 * shared-preference flag and shows the bitmap if one was given; otherwise it loads the URL with
 * Glide. show makes taps outside close the dialog, and dismiss drops the image view.
 */
package com.elsalio.yiwei.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.glide.GlideApp;
import com.elsalio.yiwei.util.SPUtils;

public class MyImageDialog extends Dialog {
    private ImageView iv;
    /**
     * Dialog window, filled in only by windowDeploy.
     */
    private Window window = null;
    private Bitmap bms;
    String pic_url;

    /**
     * Constructors without a position skip windowDeploy and keep the theme's window settings.
     */
    public MyImageDialog(Context context) {
        super(context);
    }

    //带位置信息与context的构造器
    public MyImageDialog(Context context, int layout, int x, int y, Bitmap bms) {
        super(context, layout);
        windowDeploy(x, y);        // 设置对话框窗口的动画、背景和位置

        this.bms = bms;
    }

    //带位置信息与context的构造器
    public MyImageDialog(Context context, int layout, int x, int y, String pic_url) {
        super(context, layout);
        windowDeploy(x, y);        // 设置对话框窗口的动画、背景和位置

        this.pic_url = pic_url;
    }

    public MyImageDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Stores true under "from_big_pic" each time the dialog is created.
        SPUtils.put("from_big_pic", true);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_imagedialogview, null);
        iv = view.findViewById(R.id.iv_painting_big);
        // A bitmap takes priority; the URL is used only when no bitmap was given.
        if (bms != null) {
            iv.setImageBitmap(bms);
        } else {
            GlideApp.with(getContext()).load(pic_url).into(iv);
        }
        setContentView(view);
        super.onCreate(savedInstanceState);
    }

    /**
     * Applies ScaleAnimStyle, the black20 background and x/y as the window offsets; for example, x
     * 0 and y 100 shifts the window 100 pixels vertically from its gravity position.
     */
    public void windowDeploy(int x, int y) {

        window = getWindow();
        // 设置窗口动画
        window.setWindowAnimations(R.style.ScaleAnimStyle);
        // 设置窗口背景
        window.setBackgroundDrawableResource(R.color.black20);
        //获取属性
        WindowManager.LayoutParams wl = window.getAttributes();
        // 设置对话框位置
        wl.x = x;
        wl.y = y;
        //设置属性
        window.setAttributes(wl);
    }

    @Override
    public void show() {
        // Set on every show, so each constructor path gets outside-tap dismissal.
        setCanceledOnTouchOutside(true);
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Drops the view reference once the dialog is closed.
        iv = null;
    }
}
