/*
 * Fills PrivilegeContrastActivity's tab strip and pager fields from its layout by resource id.
 * unbind clears them again and may be called only once.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;
import com.google.android.material.tabs.TabLayout;

public class PrivilegeContrastActivity_ViewBinding implements Unbinder {
    private PrivilegeContrastActivity target;

    /**
     * Searches the window's decor view, so the activity's layout must already be set.
     */
    public PrivilegeContrastActivity_ViewBinding(PrivilegeContrastActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PrivilegeContrastActivity_ViewBinding(PrivilegeContrastActivity target, View source) {
        this.target = target;

        // Throws if either id is missing or the view is not of the given class, so the layout must
        // contain both.
        target.tabs_privilege = Utils.findRequiredViewAsType(source, R.id.tabs_privilege, "field 'tabs_privilege'", TabLayout.class);
        target.vp_pager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vp_pager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        PrivilegeContrastActivity target = this.target;
        // Calling unbind a second time throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabs_privilege = null;
        target.vp_pager = null;
    }
}
