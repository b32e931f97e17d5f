/*
 * Binds AlbumArtworkActivity's toolbar title, refresh layout and artwork list into its @BindView
 * fields, and routes clicks on title_back to viewClick. The back view has no field in the
 * activity. It is kept in a private field here only so that unbind can detach its listener. unbind
 * clears the three fields and that listener, and a second call throws.
 */
package com.elsalio.yiwei.ui.my.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

/**
 * 作品集详情
 * */
public class AlbumArtworkActivity_ViewBinding implements Unbinder {
    private AlbumArtworkActivity target;

    /**
     * The back view, remembered solely so that unbind can remove its click listener.
     */
    private View view7f08055e;

    public AlbumArtworkActivity_ViewBinding(AlbumArtworkActivity target) {
        // Looks up ids under the window decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public AlbumArtworkActivity_ViewBinding(final AlbumArtworkActivity target, View source) {
        this.target = target;

        View view;
        target.tv_Toolbar = Utils.findRequiredViewAsType(source, R.id.tv_Toolbar, "field 'tv_Toolbar'", TextView.class);
        target.sr_fresh = Utils.findRequiredViewAsType(source, R.id.sr_fresh, "field 'sr_fresh'", SwipeRefreshLayout.class);
        target.rv_artworks = Utils.findRequiredViewAsType(source, R.id.rv_artworks, "field 'rv_artworks'", RecyclerView.class);
        // title_back is bound only for its click method, so the plain View is kept without a cast.
        view = Utils.findRequiredView(source, R.id.title_back, "method 'viewClick'");
        view7f08055e = view;
        // Debouncing ignores a rapid second tap until the main thread re-enables clicks, so
        // viewClick is not run twice by one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
    }

    public void unbind() {
        AlbumArtworkActivity target = this.target;
        // A null target means unbind already ran, and a repeat call is rejected.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_Toolbar = null;
        target.sr_fresh = null;
        target.rv_artworks = null;

        // Removing the listener drops its captured reference to the activity before the view
        // reference is cleared.
        view7f08055e.setOnClickListener(null);
        view7f08055e = null;
    }
}
