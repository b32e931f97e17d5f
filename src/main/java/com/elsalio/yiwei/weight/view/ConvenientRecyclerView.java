package com.elsalio.yiwei.weight.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that starts with a vertical LinearLayoutManager, with shortcuts for the list
 * orientation and for one solid divider.
 */
public class ConvenientRecyclerView extends RecyclerView {
    private final LinearLayoutManager mLinearLayoutManager;
    private RecyclerViewDivider mDivider;

    public ConvenientRecyclerView(Context context) {
        this(context, null);
    }

    public ConvenientRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        setLayoutManager(mLinearLayoutManager);
    }

    public LinearLayoutManager getLinearLayoutManager() {
        return mLinearLayoutManager;
    }

    public void setLinearLayoutManagerOrientation(int orientation) {
        mLinearLayoutManager.setOrientation(orientation);
    }

    /**
     * Replaces the divider set before by one of the given size (px) and colour, laid out along the
     * current layout manager's orientation.
     */
    public void setItemDecoration(int dividerHeight, int dividerColor) {
        if (mDivider != null) {
            removeItemDecoration(mDivider);
        }
        LayoutManager lm = getLayoutManager();
        int orientation = lm instanceof LinearLayoutManager ? ((LinearLayoutManager) lm).getOrientation() : VERTICAL;
        mDivider = new RecyclerViewDivider(getContext(), orientation, dividerHeight, dividerColor);
        addItemDecoration(mDivider);
    }
}
