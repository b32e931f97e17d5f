/*
 * Binds the scanner screen's views: it fills the preview surface, viewfinder and album label
 * fields and routes the album and back buttons to viewClick through debouncing listeners. The two
 * clicked views are kept so that unbind can detach them and null every field, and unbind can run
 * only once.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.king.zxing.ViewfinderView;

public class MyScannerQrCodeActivity_ViewBinding implements Unbinder {
    private MyScannerQrCodeActivity target;

    private View view7f090985;
    private View view7f090381;

    public MyScannerQrCodeActivity_ViewBinding(MyScannerQrCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyScannerQrCodeActivity_ViewBinding(final MyScannerQrCodeActivity target, View source) {
        this.target = target;

        View view;
        target.sv_preview = Utils.findRequiredViewAsType(source, R.id.sv_preview, "field 'sv_preview'", SurfaceView.class);
        target.vfv = Utils.findRequiredViewAsType(source, R.id.vfv, "field 'vfv'", ViewfinderView.class);
        // tv_album is both a bound field and a click target, so a single lookup serves both, and
        // castView then checks that it is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_album, "field 'tv_album' and method 'viewClick'");
        target.tv_album = Utils.castView(view, R.id.tv_album, "field 'tv_album'", TextView.class);
        view7f090985 = view;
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
        MyScannerQrCodeActivity target = this.target;
        // A second unbind throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sv_preview = null;
        target.vfv = null;
        target.tv_album = null;

        // Detaching the listeners removes the views' path back to the activity.
        view7f090985.setOnClickListener(null);
        view7f090985 = null;
        view7f090381.setOnClickListener(null);
        view7f090381 = null;
    }
}
