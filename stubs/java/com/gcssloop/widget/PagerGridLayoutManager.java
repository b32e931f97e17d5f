// Stand-in for GcsSloop pager-layoutmanager (com.gcssloop.widget, not served here): lays items out in pages of
// rows x columns side by side, scrolls horizontally and reports the page count and the selected page.
package com.gcssloop.widget;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class PagerGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    /**
     * Only HORIZONTAL is defined in this stub; the library also offers VERTICAL, which stacks
     * pages top to bottom.
     */
    public static final int HORIZONTAL = 1;

    private final int mRows;
    private final int mColumns;
    private int mOffsetX;
    private int mPageCount = -1;
    private int mPageIndex = -1;
    private int mPendingPage = -1;
    private boolean mAllowContinuousScroll = true;
    private boolean mChangeSelectInScrolling = true;
    private PageListener mPageListener;

    public interface PageListener {
        void onPageSizeChanged(int pageSize);

        void onPageSelect(int pageIndex);
    }

    // Pages are always laid side by side; HORIZONTAL is the orientation the code asks for.
    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        mRows = Math.max(rows, 1);
        mColumns = Math.max(columns, 1);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    int getOnePageSize() {
        return mRows * mColumns;
    }

    int getPageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    int getOffsetX() {
        return mOffsetX;
    }

    int getTotalPageCount() {
        int count = getItemCount();
        return count == 0 ? 0 : (count + getOnePageSize() - 1) / getOnePageSize();
    }

    private int getMaxOffset() {
        return Math.max(getTotalPageCount() - 1, 0) * getPageWidth();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            mOffsetX = 0;
            setPageCount(0);
            return;
        }
        if (state.isPreLayout() || getPageWidth() <= 0) {
            return;
        }
        setPageCount(getTotalPageCount());
        if (mPendingPage >= 0) {
            mOffsetX = mPendingPage * getPageWidth();
            mPendingPage = -1;
        }
        mOffsetX = Math.min(Math.max(mOffsetX, 0), getMaxOffset());
        fill(recycler);
        setPageIndex(currentPage());
    }

    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int pageWidth = getPageWidth();
        int itemWidth = pageWidth / mColumns;
        int itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / mRows;
        int firstPage = mOffsetX / pageWidth;
        int lastPage = (mOffsetX + pageWidth - 1) / pageWidth;
        int pageSize = getOnePageSize();
        int count = getItemCount();
        Rect insets = new Rect();
        for (int i = firstPage * pageSize; i < Math.min((lastPage + 1) * pageSize, count); i++) {
            int page = i / pageSize;
            int inPage = i % pageSize;
            int left = getPaddingLeft() + page * pageWidth + (inPage % mColumns) * itemWidth - mOffsetX;
            int top = getPaddingTop() + (inPage / mColumns) * itemHeight;
            View view = recycler.getViewForPosition(i);
            addView(view);
            calculateItemDecorationsForChild(view, insets);
            view.measure(View.MeasureSpec.makeMeasureSpec(Math.max(itemWidth - insets.left - insets.right, 0), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(Math.max(itemHeight - insets.top - insets.bottom, 0), View.MeasureSpec.EXACTLY));
            layoutDecorated(view, left, top, left + itemWidth, top + itemHeight);
        }
        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) {
            recycler.recycleView(holder.itemView);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0 || getPageWidth() <= 0) {
            return 0;
        }
        int target = Math.min(Math.max(mOffsetX + dx, 0), getMaxOffset());
        int consumed = target - mOffsetX;
        mOffsetX = target;
        fill(recycler);
        if (mChangeSelectInScrolling) {
            setPageIndex(currentPage());
        }
        return consumed;
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE && getItemCount() > 0 && getPageWidth() > 0) {
            setPageIndex(currentPage());
        }
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        int targetOffset = targetPosition / getOnePageSize() * getPageWidth();
        return new PointF(Integer.signum(targetOffset - mOffsetX), 0);
    }

    @Override
    public void scrollToPosition(int position) {
        scrollToPage(position / getOnePageSize());
    }

    private int currentPage() {
        return Math.round(mOffsetX / (float) getPageWidth());
    }

    private void setPageCount(int pageCount) {
        if (pageCount != mPageCount) {
            mPageCount = pageCount;
            if (pageCount == 0) {
                mPageIndex = -1;
            }
            if (mPageListener != null) {
                mPageListener.onPageSizeChanged(pageCount);
            }
        }
    }

    private void setPageIndex(int pageIndex) {
        if (pageIndex != mPageIndex) {
            mPageIndex = pageIndex;
            if (mPageListener != null) {
                mPageListener.onPageSelect(pageIndex);
            }
        }
    }

    public void scrollToPage(int pageIndex) {
        int pageCount = getTotalPageCount();
        if (pageIndex < 0 || pageIndex >= pageCount) {
            return;
        }
        if (getPageWidth() <= 0) {
            mPendingPage = pageIndex;
        } else {
            mOffsetX = pageIndex * getPageWidth();
            setPageIndex(pageIndex);
        }
        requestLayout();
    }

    public void setPageListener(PageListener pageListener) {
        mPageListener = pageListener;
    }

    // A fling moves one page either way; the setting is kept as given.
    public void setAllowContinuousScroll(boolean allowContinuousScroll) {
        mAllowContinuousScroll = allowContinuousScroll;
    }

    public void setChangeSelectInScrolling(boolean changeSelectInScrolling) {
        mChangeSelectInScrolling = changeSelectInScrolling;
    }
}
