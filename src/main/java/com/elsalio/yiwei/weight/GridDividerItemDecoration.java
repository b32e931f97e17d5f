/*
 * getItemOffsets reserves the gaps and onDraw fills them. Both derive the row and column from the
 * adapter position (column = position % spanCount), which assumes every cell spans one column and
 * cells are laid out in order. A layout manager that is not a grid counts as one column, so only
 * row lines appear.
 */
package com.elsalio.yiwei.weight;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Solid lines of the given width (px) and colour between the cells of a vertical grid: between
 * the columns and between the rows, none on the outer edges. The columns keep equal widths.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int mDividerWidth;
    private final Paint mPaint;

    public GridDividerItemDecoration(int dividerWidth, int dividerColor) {
        mDividerWidth = dividerWidth;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = getSpanCount(parent);
        int column = position % spanCount;
        // Each cell gives up the same total width, so the columns stay equal.
        int left = column * mDividerWidth / spanCount;
        int right = mDividerWidth - (column + 1) * mDividerWidth / spanCount;
        // Every row after the first leaves a full-width gap above itself.
        int top = position >= spanCount ? mDividerWidth : 0;
        outRect.set(left, top, right, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int spanCount = getSpanCount(parent);
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            if (position >= spanCount) {
                // Fills the gap above the cell across its own width.
                c.drawRect(child.getLeft(), child.getTop() - mDividerWidth, child.getRight(), child.getTop(), mPaint);
            }
            // Cells in the last column get no vertical line. The others get one as wide as the gap
            // to their neighbour, reaching up into the row gap so the crossings are filled.
            if ((position + 1) % spanCount != 0) {
                c.drawRect(child.getRight(), child.getTop() - (position >= spanCount ? mDividerWidth : 0),
                        child.getRight() + mDividerWidth, child.getBottom(), mPaint);
            }
        }
    }
}
