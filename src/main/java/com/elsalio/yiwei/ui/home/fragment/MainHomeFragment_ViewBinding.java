/*
 * Connects MainHomeFragment's views to their fields and sends clicks on the scan and search icons
 * to viewClick. Each click goes through a debouncing listener, which drops taps that follow too
 * closely on a previous one. The search icon gets a listener but no field. unbind clears the
 * fields, removes both listeners and throws if called twice.
 */
package com.elsalio.yiwei.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.google.android.material.tabs.TabLayout;
import com.lihang.ShadowLayout;
import com.youth.banner.Banner;

public class MainHomeFragment_ViewBinding implements Unbinder {

    private MainHomeFragment target;

    /**
     * Kept only so that unbind can remove the click listeners installed here.
     */
    private View ivScanView;
    private View ivSearchView;

    public MainHomeFragment_ViewBinding(MainHomeFragment target, View source) {
        this.target = target;

        target.sl_scan = Utils.findRequiredViewAsType(source, R.id.sl_scan, "field 'sl_scan'", ShadowLayout.class);
        View view;
        // The description names both the field and the method, so a missing view error reports
        // both uses.
        view = Utils.findRequiredView(source, R.id.iv_scan, "field 'iv_scan' and method 'viewClick'");
        target.iv_scan = Utils.castView(view, R.id.iv_scan, "field 'iv_scan'", ImageView.class);
        ivScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.tabs_main = Utils.findRequiredViewAsType(source, R.id.tabs_main, "field 'tabs_main'", TabLayout.class);
        target.vp_pager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vp_pager'", ViewPager.class);
        target.banner_main = Utils.findRequiredViewAsType(source, R.id.banner_main, "field 'banner_main'", Banner.class);
        target.rv_game_play = Utils.findRequiredViewAsType(source, R.id.rv_game_play, "field 'rv_game_play'", RecyclerView.class);
        // The search icon is needed only for its click listener, so no field is assigned.
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'viewClick'");
        ivSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MainHomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sl_scan = null;
        target.iv_scan = null;
        target.tabs_main = null;
        target.vp_pager = null;
        target.banner_main = null;
        target.rv_game_play = null;

        // Removing the listeners stops the views from holding a reference to the target fragment.
        ivScanView.setOnClickListener(null);
        ivScanView = null;
        ivSearchView.setOnClickListener(null);
        ivSearchView = null;
    }
}
