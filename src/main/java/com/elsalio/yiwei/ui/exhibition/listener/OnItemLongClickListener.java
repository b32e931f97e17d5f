package com.elsalio.yiwei.ui.exhibition.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemLongClickListener {

    /**
     * Receives the holder, its position and the view that was long-pressed.
     */
    void onItemLongClick(RecyclerView.ViewHolder vh, int pos, View v);

}
