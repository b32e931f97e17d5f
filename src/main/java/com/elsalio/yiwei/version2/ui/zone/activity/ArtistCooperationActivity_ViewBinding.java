/*
 * Connects ArtistCooperationActivity to its layout. It finds rv_artist and tv_edit_list and stores
 * them in the activity's fields. It attaches debounced click listeners to tv_edit_list,
 * rl_add_artist and iv_back, and all three call viewClick. References to those three views are
 * kept so unbind can detach their listeners and clear the activity fields. The activity's bound
 * fields are null until the constructor runs, and unbind may be called only once.
 */
package com.elsalio.yiwei.version2.ui.zone.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.weight.view.ConvenientRecyclerView;

public class ArtistCooperationActivity_ViewBinding implements Unbinder {
    private ArtistCooperationActivity target;

    private View view7f090381;
    private View view7f09066f;
    private View view7f0909fb;

    public ArtistCooperationActivity_ViewBinding(ArtistCooperationActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set on
        // the activity when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ArtistCooperationActivity_ViewBinding(final ArtistCooperationActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field in the error raised when the id is missing from
        // the layout.
        target.rv_artist = Utils.findRequiredViewAsType(source, R.id.rv_artist, "field 'rv_artist'", ConvenientRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_edit_list, "field 'tv_edit_list' and method 'viewClick'");
        target.tv_edit_list = Utils.castView(view, R.id.tv_edit_list, "field 'tv_edit_list'", TextView.class);
        view7f0909fb = view;
        // A DebouncingOnClickListener ignores a click that follows another one too closely, so
        // rapid taps reach viewClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_add_artist, "method 'viewClick'");
        view7f09066f = view;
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
        ArtistCooperationActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_artist = null;
        target.tv_edit_list = null;

        // Removing the listeners stops these views from holding the activity through the anonymous
        // listener classes after unbind.
        view7f0909fb.setOnClickListener(null);
        view7f0909fb = null;
        view7f09066f.setOnClickListener(null);
        view7f09066f = null;
        view7f090381.setOnClickListener(null);
        view7f090381 = null;
    }
}
