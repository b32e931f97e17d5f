/*
 * Wires an AlbumPreviewView to its inflated children with ButterKnife. It looks each view up by
 * id, casts it into the target's fields, and routes clicks on the photo view and the surface view
 * to onViewClicked. unbind clears those fields and listeners; a second unbind call throws.
 */
package com.elsalio.yiwei.version2.view;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.luck.picture.lib.photoview.PhotoView;

public class AlbumPreviewView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private AlbumPreviewView target;

    /**
     * Kept so unbind can detach the click listeners from the two clickable views.
     */
    private View photoViewView;
    private View surfaceViewView;

    public AlbumPreviewView_ViewBinding(AlbumPreviewView target) {
        // The target is also the root to search, since it inflates its layout into itself.
        this(target, target);
    }

    public AlbumPreviewView_ViewBinding(AlbumPreviewView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the message names the field and the method
        // that depend on it.
        view = Utils.findRequiredView(source, R.id.photoView, "field 'photoView' and method 'onViewClicked'");
        target.photoView = Utils.castView(view, R.id.photoView, "field 'photoView'", PhotoView.class);
        photoViewView = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks, so one tap cannot toggle
        // full screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.jzvideo = Utils.findRequiredViewAsType(source, R.id.jzvideo, "field 'jzvideo'", MyJzvdStd.class);
        target.mIvPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.surface_view, "field 'mSurfaceView' and method 'onViewClicked'");
        target.mSurfaceView = Utils.castView(view, R.id.surface_view, "field 'mSurfaceView'", SurfaceView.class);
        surfaceViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mViewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'mViewBg'");
        target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        AlbumPreviewView target = this.target;
        // Checked before anything is cleared, so a second call fails without touching the target's
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.photoView = null;
        target.jzvideo = null;
        target.mIvPlay = null;
        target.mSurfaceView = null;
        target.mViewBg = null;
        target.mLoading = null;

        photoViewView.setOnClickListener(null);
        photoViewView = null;
        surfaceViewView.setOnClickListener(null);
        surfaceViewView = null;
    }
}
