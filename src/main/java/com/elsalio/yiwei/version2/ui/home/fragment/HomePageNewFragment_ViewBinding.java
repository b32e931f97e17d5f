/*
 * Connects HomePageNewFragment's view fields to views inside the given root and routes clicks from
 * seven views to the fragment's viewClick method. The constructor looks up each view by id and
 * assigns it straight into the fragment's fields. It also keeps the seven clickable views in its
 * own fields so unbind can later detach their listeners. unbind reverses all of this once: it
 * nulls the fragment's fields, removes the listeners and forgets the fragment, and a second call
 * throws.
 */
package com.elsalio.yiwei.version2.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RoundLinesIndicator;

public class HomePageNewFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind runs; a null here marks the bindings as already cleared.
     */
    private HomePageNewFragment target;

    /**
     * The seven clickable views, kept here so unbind can remove their listeners; they are not
     * assigned into the fragment.
     */
    private View view7f090507;
    private View view7f090508;
    private View view7f09041c;
    private View view7f090419;
    private View view7f0906fc;
    private View view7f0906c9;
    private View view7f0908b0;

    public HomePageNewFragment_ViewBinding(HomePageNewFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the field from the
        // description string, when an id is missing from source or the view is not of the given
        // class. Each of these ids must therefore exist in the layout with the declared type.
        target.rl_first_top = Utils.findRequiredViewAsType(source, R.id.rl_first_top, "field 'rl_first_top'", RelativeLayout.class);
        target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        target.iv_home_avatar = Utils.findRequiredViewAsType(source, R.id.iv_home_avatar, "field 'iv_home_avatar'", ImageView.class);
        target.rl_banner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rl_banner'", RelativeLayout.class);
        target.ll_home_hall = Utils.findRequiredViewAsType(source, R.id.ll_home_hall, "field 'll_home_hall'", LinearLayout.class);
        target.rl_home_tab = Utils.findRequiredViewAsType(source, R.id.rl_home_tab, "field 'rl_home_tab'", RelativeLayout.class);
        target.rl_home_two = Utils.findRequiredViewAsType(source, R.id.rl_home_two, "field 'rl_home_two'", RelativeLayout.class);

        // Banner and RoundLinesIndicator come from the com.youth.banner library, so the layout
        // must use those classes for these two ids.
        target.banner_home = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'banner_home'", Banner.class);
        target.indicator_home = Utils.findRequiredViewAsType(source, R.id.indicator_home, "field 'indicator_home'", RoundLinesIndicator.class);

        target.rv_home_hall = Utils.findRequiredViewAsType(source, R.id.rv_home_hall, "field 'rv_home_hall'", RecyclerView.class);
        target.rv_home_tab = Utils.findRequiredViewAsType(source, R.id.rv_home_tab, "field 'rv_home_tab'", RecyclerView.class);
        target.rv_home_tab_top = Utils.findRequiredViewAsType(source, R.id.rv_home_tab_top, "field 'rv_home_tab_top'", RecyclerView.class);
        target.rv_special = Utils.findRequiredViewAsType(source, R.id.rv_special, "field 'rv_special'", RecyclerView.class);
        target.rv_latest = Utils.findRequiredViewAsType(source, R.id.rv_latest, "field 'rv_latest'", RecyclerView.class);
        target.rv_popular = Utils.findRequiredViewAsType(source, R.id.rv_popular, "field 'rv_popular'", RecyclerView.class);

        // Each clickable view gets its own DebouncingOnClickListener that forwards the clicked
        // view to target.viewClick, so viewClick must tell the seven apart by the view it
        // receives. The debounce ignores further clicks until the main thread has handled the
        // first, so a rapid double tap reaches viewClick once.
        view7f090507 = Utils.findRequiredView(source, R.id.ll_home_space, "method 'viewClick'");
        view7f090507.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        view7f090508 = Utils.findRequiredView(source, R.id.ll_home_square, "method 'viewClick'");
        view7f090508.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        view7f09041c = Utils.findRequiredView(source, R.id.iv_message, "method 'viewClick'");
        view7f09041c.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        view7f090419 = Utils.findRequiredView(source, R.id.iv_main_search, "method 'viewClick'");
        view7f090419.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        view7f0906fc = Utils.findRequiredView(source, R.id.rl_user_name_avatar, "method 'viewClick'");
        view7f0906fc.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        view7f0906c9 = Utils.findRequiredView(source, R.id.rl_net_wrong, "method 'viewClick'");
        view7f0906c9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        view7f0908b0 = Utils.findRequiredView(source, R.id.sl_art_circle, "method 'viewClick'");
        view7f0908b0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

    }

    @Override
    public void unbind() {
        // A local copy is needed because this.target is set to null just below, before the
        // fragment's fields are cleared through that reference.
        HomePageNewFragment target = this.target;
        // Guards against a second unbind: after the first call, target is null and this throws
        // instead of touching released views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping these references lets the views be collected while the fragment object itself
        // stays alive.
        target.rl_first_top = null;
        target.tv_user_name = null;
        target.iv_home_avatar = null;
        target.rl_banner = null;
        target.ll_home_hall = null;
        target.rl_home_tab = null;
        target.rl_home_two = null;

        target.banner_home = null;
        target.indicator_home = null;

        target.rv_home_hall = null;
        target.rv_home_tab = null;
        target.rv_home_tab_top = null;
        target.rv_special = null;
        target.rv_latest = null;
        target.rv_popular = null;

        // Each listener holds target, so it is removed before the field is nulled; otherwise the
        // view would still reach the fragment through its listener after unbind.
        view7f090507.setOnClickListener(null);
        view7f090507 = null;

        view7f090508.setOnClickListener(null);
        view7f090508 = null;

        view7f09041c.setOnClickListener(null);
        view7f09041c = null;

        view7f090419.setOnClickListener(null);
        view7f090419 = null;

        view7f0906fc.setOnClickListener(null);
        view7f0906fc = null;

        view7f0906c9.setOnClickListener(null);
        view7f0906c9 = null;

        view7f0908b0.setOnClickListener(null);
        view7f0908b0 = null;

    }
}
