/*
 * Connects HomeThreeDPaintingChildFragment's recycler view and swipe-refresh layout to their
 * fields by view id, and throws if either view is missing or has another type. unbind clears both
 * fields again.
 */
package com.elsalio.yiwei.ui.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsalio.yiwei.R;

public class HomeThreeDPaintingChildFragment_ViewBinding implements Unbinder {

    private HomeThreeDPaintingChildFragment target;

    public HomeThreeDPaintingChildFragment_ViewBinding(HomeThreeDPaintingChildFragment target, View source) {
        this.target = target;

        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
        target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        HomeThreeDPaintingChildFragment target = this.target;
        // A second unbind call fails here, because the first call clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerview = null;
        target.sr_refresh = null;
    }
}
