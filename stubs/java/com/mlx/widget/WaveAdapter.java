// Stand-in for WaveDisplayView (com.mlx.widget, no registry coordinates): the adapter that makes and fills a WaveDisplayView's items.
package com.mlx.widget;

import android.content.Context;
import android.view.ViewGroup;

public abstract class WaveAdapter {
    protected Context mContext;
    private WaveDisplayView mView;

    public WaveAdapter(Context context) {
        mContext = context;
    }

    public abstract int getItemCount();

    public int getItemViewType(int position) {
        return 0;
    }

    public abstract WaveDisplayView.ViewHolder createViewHolder(ViewGroup parent, int viewType);

    public abstract void bindViewHolder(WaveDisplayView.ViewHolder viewHolder, int position);

    void attach(WaveDisplayView view) {
        mView = view;
    }

    public void notifyDataSetChanged() {
        if (mView != null) {
            mView.populate();
        }
    }
}
