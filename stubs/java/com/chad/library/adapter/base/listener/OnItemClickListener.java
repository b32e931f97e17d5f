// Stand-in for BaseRecyclerViewAdapterHelper 2.9.x (com.chad.library, not served here): added with
// RecyclerView.addOnItemTouchListener, it reports a tap on a data row as onSimpleItemClick(adapter, the row's
// view, the row's position in getData()). Taps on views registered with addOnClickListener are not reported.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnItemClickListener extends TapListener {

    @Override
    void onItemTap(BaseQuickAdapter adapter, View view, int position) {
        onSimpleItemClick(adapter, view, position);
    }

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);
}
