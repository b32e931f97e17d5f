/*
 * Generic list adapter whose convert binds nothing, so subclasses supply the row binding. It
 * stores a child-view click listener whose type is CustomNavigationBarAdapter's nested interface,
 * not the one declared here.
 */
package com.elsalio.yiwei.ui.my.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BaseSortAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * Typed with CustomNavigationBarAdapter's nested interface; the interface declared at the
     * bottom of this class is not used by the field or the setter.
     */
    CustomNavigationBarAdapter.OnChildViewClickListener mOnChildViewClickListener;

    public BaseSortAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {

    }
    public void setOnChildViewClickListener(CustomNavigationBarAdapter.OnChildViewClickListener onChildViewClickListener) {
        this.mOnChildViewClickListener = onChildViewClickListener;
    }
    public interface OnChildViewClickListener{
        void onClick(View childView, RecyclerView.ViewHolder viewHolder);
    }
}
