// Stand-in for GcsSloop pager-layoutmanager (com.gcssloop.widget, not served here): snaps a PagerGridLayoutManager to whole pages;
// a fling moves one page.
package com.gcssloop.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class PagerGridSnapHelper extends SnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        if (layoutManager instanceof PagerGridLayoutManager) {
            PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
            int page = manager.getPosition(targetView) / manager.getOnePageSize();
            // Only the x distance is set and velocityY is ignored, so this stub snaps pages of a
            // horizontal PagerGridLayoutManager only; the library's snap helper also handles
            // vertical ones.
            out[0] = page * manager.getPageWidth() - manager.getOffsetX();
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return null;
        }
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        if (manager.getPageWidth() <= 0) {
            return null;
        }
        int page = Math.round(manager.getOffsetX() / (float) manager.getPageWidth());
        return manager.findViewByPosition(page * manager.getOnePageSize());
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return RecyclerView.NO_POSITION;
        }
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int pageCount = manager.getTotalPageCount();
        if (pageCount == 0 || manager.getPageWidth() <= 0) {
            return RecyclerView.NO_POSITION;
        }
        int page = manager.getOffsetX() / manager.getPageWidth();
        if (velocityX > 0) {
            page++;
        }
        page = Math.min(Math.max(page, 0), pageCount - 1);
        return page * manager.getOnePageSize();
    }
}
