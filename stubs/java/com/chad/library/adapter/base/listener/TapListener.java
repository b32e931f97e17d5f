// Stand-in for BaseRecyclerViewAdapterHelper 2.9.x (com.chad.library, not served here): the touch listener
// behind listener.OnItemClickListener and listener.OnItemChildClickListener. Added to a RecyclerView whose
// adapter is a BaseQuickAdapter, it turns a tap (down and up within the touch slop, list not scrolling) on a
// data row into a row tap, or, when the tap lies on a view registered with addOnClickListener, a child tap.
package com.chad.library.adapter.base.listener;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * This stub turns only single taps into calls; the library's SimpleClickListener also reports long
 * presses on rows and on registered child views.
 */
abstract class TapListener implements RecyclerView.OnItemTouchListener {
    private View mDownChild;
    private float mDownX;
    private float mDownY;

    void onItemTap(BaseQuickAdapter adapter, View view, int position) {
    }

    void onChildTap(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownChild = rv.findChildViewUnder(e.getX(), e.getY());
                mDownX = e.getX();
                mDownY = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(rv.getContext()).getScaledTouchSlop();
                if (Math.abs(e.getX() - mDownX) > slop || Math.abs(e.getY() - mDownY) > slop) {
                    mDownChild = null;
                }
                break;
            case MotionEvent.ACTION_UP:
                View child = mDownChild;
                mDownChild = null;
                if (child != null && rv.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    tap(rv, child, e);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                mDownChild = null;
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        if (disallowIntercept) {
            mDownChild = null;
        }
    }

    private void tap(RecyclerView rv, View child, MotionEvent e) {
        if (!(rv.getAdapter() instanceof BaseQuickAdapter)) {
            return;
        }
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        RecyclerView.ViewHolder vh = rv.findContainingViewHolder(child);
        if (!(vh instanceof BaseViewHolder) || vh.getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        int type = vh.getItemViewType();
        if (type == BaseQuickAdapter.HEADER_VIEW || type == BaseQuickAdapter.FOOTER_VIEW
                || type == BaseQuickAdapter.EMPTY_VIEW || type == BaseQuickAdapter.LOADING_VIEW) {
            return;
        }
        int position = vh.getBindingAdapterPosition() - adapter.getHeaderLayoutCount();
        for (Integer id : ((BaseViewHolder) vh).getChildClickViewIds()) {
            View view = vh.itemView.findViewById(id);
            if (view != null && view.isShown() && view.isEnabled() && contains(rv, view, e)) {
                onChildTap(adapter, view, position);
                return;
            }
        }
        onItemTap(adapter, vh.itemView, position);
    }

    private static boolean contains(RecyclerView rv, View view, MotionEvent e) {
        int[] rvAt = new int[2];
        int[] viewAt = new int[2];
        rv.getLocationInWindow(rvAt);
        view.getLocationInWindow(viewAt);
        float x = e.getX() + rvAt[0] - viewAt[0];
        float y = e.getY() + rvAt[1] - viewAt[1];
        return x >= 0 && x < view.getWidth() && y >= 0 && y < view.getHeight();
    }
}
