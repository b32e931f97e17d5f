// Stand-in for BaseRecyclerViewAdapterHelper 2.9.x (com.chad.library, not served here): added with
// RecyclerView.addOnItemTouchListener, it reports a tap on a view registered with
// BaseViewHolder.addOnClickListener as onSimpleItemChildClick(adapter, that view, the row's position in getData()).
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnItemChildClickListener extends TapListener {

    @Override
    void onChildTap(BaseQuickAdapter adapter, View view, int position) {
        onSimpleItemChildClick(adapter, view, position);
    }

    public abstract void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position);
}
