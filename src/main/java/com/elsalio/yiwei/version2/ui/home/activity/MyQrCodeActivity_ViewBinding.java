/*
 * Binds the QR code screen's views: it looks up four views into the activity's fields and routes
 * the four buttons to viewClick through debouncing listeners. It keeps each clicked view so that
 * unbind can detach its listener and clear every field. It must be built after the layout is set,
 * and unbind works only once.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.opensource.svgaplayer.SVGAImageView;

public class MyQrCodeActivity_ViewBinding implements Unbinder {
    private MyQrCodeActivity target;

    /**
     * Each clicked view is held only so that unbind can remove its listener later.
     */
    private View view7f0908c5;
    private View view7f0908c4;
    private View view7f090458;
    private View view7f090381;

    public MyQrCodeActivity_ViewBinding(MyQrCodeActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public MyQrCodeActivity_ViewBinding(final MyQrCodeActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is missing from the layout or the view has another
        // type, so a layout change that drops one of these ids fails at bind time.
        target.iv_head_portrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'iv_head_portrait'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.iv_qrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'iv_qrcode'", ImageView.class);
        target.svga_qrcode_effect = Utils.findRequiredViewAsType(source, R.id.svga_qrcode_effect, "field 'svga_qrcode_effect'", SVGAImageView.class);
        view = Utils.findRequiredView(source, R.id.sl_scan, "method 'viewClick'");
        view7f0908c5 = view;
        // The debouncing listener ignores a second click that arrives before it re-enables, so a
        // fast double tap calls viewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sl_save_qrcode, "method 'viewClick'");
        view7f0908c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "method 'viewClick'");
        view7f090458 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClick'");
        view7f090381 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyQrCodeActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of touching views that are
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_head_portrait = null;
        target.tv_name = null;
        target.iv_qrcode = null;
        target.svga_qrcode_effect = null;

        // Removing the listeners drops the views' references back to the activity through the
        // anonymous listener classes.
        view7f0908c5.setOnClickListener(null);
        view7f0908c5 = null;
        view7f0908c4.setOnClickListener(null);
        view7f0908c4 = null;
        view7f090458.setOnClickListener(null);
        view7f090458 = null;
        view7f090381.setOnClickListener(null);
        view7f090381 = null;
    }
}
