/*
 * Binds the fragment's mRecyclerView field to the view with id recyclerview under the given root,
 * throwing if that view is missing or of another type, and nulls the field on unbind; sr_fresh is
 * not bound here.
 */
package com.elsalio.yiwei.ui.my.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class OpenCollectionFragment_ViewBinding implements Unbinder {
    private OpenCollectionFragment target;

    public OpenCollectionFragment_ViewBinding(OpenCollectionFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OpenCollectionFragment target = this.target;
        // Unbinding twice throws, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
