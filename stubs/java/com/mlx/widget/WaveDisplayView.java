// Stand-in for WaveDisplayView (com.mlx.widget, no registry coordinates): a horizontally scrolling row of the adapter's items,
// each item set a little higher or lower than the one before so that the row forms a wave.
package com.mlx.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public class WaveDisplayView extends HorizontalScrollView {
    private final LinearLayout mRow;
    private WaveAdapter mAdapter;

    public static class ViewHolder {
        private final View mItemView;

        public ViewHolder(View itemView) {
            mItemView = itemView;
        }

        public View getItemView() {
            return mItemView;
        }
    }

    public WaveDisplayView(Context context) {
        this(context, null);
    }

    public WaveDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        mRow = new LinearLayout(context);
        mRow.setOrientation(LinearLayout.HORIZONTAL);
        addView(mRow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(WaveAdapter adapter) {
        mAdapter = adapter;
        adapter.attach(this);
        populate();
    }

    void populate() {
        mRow.removeAllViews();
        if (mAdapter == null) {
            return;
        }
        int amplitude = (int) (16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            ViewHolder holder = mAdapter.createViewHolder(mRow, mAdapter.getItemViewType(i));
            mAdapter.bindViewHolder(holder, i);
            View item = holder.getItemView();
            LinearLayout.LayoutParams lp = item.getLayoutParams() instanceof LinearLayout.LayoutParams
                    ? (LinearLayout.LayoutParams) item.getLayoutParams()
                    : new LinearLayout.LayoutParams(item.getLayoutParams() != null ? item.getLayoutParams() : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            lp.topMargin = (int) (amplitude * (1 + Math.sin(i * Math.PI / 2)));
            mRow.addView(item, lp);
        }
    }
}
