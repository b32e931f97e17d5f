/*
 * Binds the fragment's RecyclerView and SwipeRefreshLayout from the inflated layout and clears
 * them again on unbind; each lookup is required and type-checked, so a missing or wrongly typed
 * view fails when binding.
 */
package com.elsalio.yiwei.version2.newUi.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class NewMyMetaverseFragment_ViewBinding implements Unbinder {

    private NewMyMetaverseFragment target;

    /**
     * Keeps the target so unbind can later null its view fields.
     */
    public NewMyMetaverseFragment_ViewBinding(NewMyMetaverseFragment target, View source) {
        this.target = target;
        //RecyclerView
        target.rv_personal_exhibition = Utils.findRequiredViewAsType(source, R.id.rv_personal_exhibition, "field 'rv_personal_exhibition'", RecyclerView.class);
        //SwipeRefreshLayout
        target.sr_fresh = Utils.findRequiredViewAsType(source, R.id.sr_fresh, "field 'sr_fresh'", SwipeRefreshLayout.class);

    }

    @Override
    public void unbind() {
        NewMyMetaverseFragment target = this.target;
        // A second unbind finds the target already null and throws, so each binding must be
        // unbound only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rv_personal_exhibition = null;
        target.sr_fresh = null;
    }
}
