/*
 * Connects ChooseAlbumActivity's three view fields and its two button clicks to the laid-out
 * views, and undoes this in unbind. The one-argument constructor uses the window's decor view as
 * the search root. Required lookups fail if an id is missing from the layout. Both buttons forward
 * to viewClick through a debouncing listener, and the button views are kept only so unbind can
 * detach their listeners.
 */
package com.elsalio.yiwei.ui.exhibition.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class ChooseAlbumActivity_ViewBinding implements Unbinder {
    private ChooseAlbumActivity target;

    private View ivCancelView;
    private View ivSubmitView;

    public ChooseAlbumActivity_ViewBinding(ChooseAlbumActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up each id under source and stores it in the matching activity field; the views must
     * already be inflated.
     */
    public ChooseAlbumActivity_ViewBinding(final ChooseAlbumActivity target, View source) {
        this.target = target;

        target.rv_artworks = Utils.findRequiredViewAsType(source, R.id.rv_artworks, "field 'rv_artworks'", RecyclerView.class);
        target.tv_selected_num = Utils.findRequiredViewAsType(source, R.id.tv_selected_num, "field 'tv_selected_num'", TextView.class);
        target.tv_boothCount = Utils.findRequiredViewAsType(source, R.id.tv_boothCount, "field 'tv_boothCount'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'viewClick'");
        ivCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_submit, "method 'viewClick'");
        ivSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
    }

    /**
     * A second call throws because target is cleared first; nulling fields and listeners stops the
     * views from referencing the activity.
     */
    @Override
    public void unbind() {
        ChooseAlbumActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_artworks = null;
        target.tv_selected_num = null;
        target.tv_boothCount = null;

        ivCancelView.setOnClickListener(null);
        ivCancelView = null;
        ivSubmitView.setOnClickListener(null);
        ivSubmitView = null;
    }
}
