/*
 * Binds the painting activity's tab bar, pager and back button by id, and undoes the binding on
 * unbind. The single-argument constructor uses the activity window's decor view as the source.
 * Each lookup is required, so a missing id fails during construction. The back button gets a
 * debounced listener that forwards to viewClick.
 */
package com.elsalio.yiwei.version2.newUi.mine.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.google.android.material.tabs.TabLayout;

public class MyAccountPaintingActivity_ViewBinding implements Unbinder {
    private MyAccountPaintingActivity target;

    /**
     * Kept so that unbind can detach the listener and drop the view reference.
     */
    private View view7f090381;

    public MyAccountPaintingActivity_ViewBinding(MyAccountPaintingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyAccountPaintingActivity_ViewBinding(final MyAccountPaintingActivity target, View source) {
        this.target = target;

        View view;
        target.tabs_my_painting = Utils.findRequiredViewAsType(source, R.id.tabs_my_painting, "field 'tabs_my_painting'", TabLayout.class);
        target.vp_pager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vp_pager'", ViewPager.class);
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
        MyAccountPaintingActivity target = this.target;
        // Calling unbind twice throws. After this check, target is cleared and its bound fields
        // are reset to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabs_my_painting = null;
        target.vp_pager = null;

        view7f090381.setOnClickListener(null);
        view7f090381 = null;
    }
}
