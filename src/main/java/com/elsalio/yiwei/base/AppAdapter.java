/*
 * Holds a list of items and leaves binding to ViewHolder subclasses. onBindViewHolder only passes
 * the position to the holder's onBindView, and the holder reads its item through getItem. The
 * adapter records the RecyclerView it is attached to, so the layout-id ViewHolder constructor can
 * inflate against it.
 */
package com.elsalio.yiwei.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items; each row's ViewHolder binds itself in onBindView.
 */
public abstract class AppAdapter<T> extends RecyclerView.Adapter<AppAdapter<T>.ViewHolder> {

    private final Context mContext;
    /**
     * This is null until onAttachedToRecyclerView and again after detaching. Inflating with a null
     * parent drops the layout params of the row's XML root.
     */
    private RecyclerView mRecyclerView;
    private List<T> mDataSet = new ArrayList<>();

    public AppAdapter(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    public T getItem(int position) {
        return mDataSet.get(position);
    }

    public void setData(List<T> data) {
        // The caller's list is kept, not copied, so later outside changes to it show here but need
        // their own notify call. A null argument becomes a new empty list.
        mDataSet = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void addItem(T item) {
        mDataSet.add(item);
        // The new item's index is the size after adding, less one: adding to a list of 3 items
        // notifies position 3.
        notifyItemInserted(mDataSet.size() - 1);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.onBindView(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = null;
    }

    public abstract class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Inflates the row layout into the adapter's RecyclerView.
         */
        public ViewHolder(int layoutId) {
            // With attachToRoot false, the parent only supplies layout params, and RecyclerView
            // attaches the row itself.
            this(LayoutInflater.from(mContext).inflate(layoutId, mRecyclerView, false));
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void onBindView(int position);

        public View getItemView() {
            return itemView;
        }
    }
}
