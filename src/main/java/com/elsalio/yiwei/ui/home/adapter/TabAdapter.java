/*
 * Shows a list of strings as a row of tabs in a RecyclerView and highlights the row whose index
 * equals mSelectedPosition, by marking its title view selected and colouring it black while the
 * other rows are grey. When a row is clicked, the adapter reads that holder's current adapter
 * position and asks the OnTabListener, if one is set, passing the attached RecyclerView. If there
 * is no listener, or the listener returns true, setSelectedPosition moves the highlight and
 * rebinds only the old and new rows. mRecyclerView is set when the adapter is attached and cleared
 * when it is detached.
 */
package com.elsalio.yiwei.ui.home.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.AppAdapter;

/**
 * A row of text tabs; one is selected at a time, a click asks the listener first.
 */
public final class TabAdapter extends AppAdapter<String> {

    /**
     * Starts at 0, so the first row is highlighted before any click, and it is never checked
     * against the item count.
     */
    private int mSelectedPosition = 0;
    private RecyclerView mRecyclerView;
    private OnTabListener mListener;

    public TabAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The horizontal linear layout is only a default: a layout manager that the caller set
        // before attaching is kept.
        mRecyclerView = recyclerView;
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Dropping the reference on detach stops the adapter from holding on to a RecyclerView it
        // no longer serves.
        mRecyclerView = null;
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    /**
     * Setting the same position returns early. Otherwise both rows are rebound so onBindView
     * recomputes their state: moving from 0 to 2 refreshes rows 0 and 2 only. The position is not
     * range-checked.
     */
    public void setSelectedPosition(int position) {
        if (mSelectedPosition == position) {
            return;
        }
        int old = mSelectedPosition;
        mSelectedPosition = position;
        notifyItemChanged(old);
        notifyItemChanged(position);
    }

    public void setOnTabListener(OnTabListener listener) {
        mListener = listener;
    }

    private final class ViewHolder extends AppAdapter<String>.ViewHolder {

        private final TextView mTitleView;

        private ViewHolder() {
            super(R.layout.item_tab_text);
            mTitleView = getItemView().findViewById(R.id.tv_tab_title);
        }

        @Override
        public void onBindView(int position) {
            mTitleView.setText(getItem(position));
            // The selected state is decided only at bind time, which is why setSelectedPosition
            // must notify both affected rows.
            boolean selected = mSelectedPosition == position;
            mTitleView.setSelected(selected);
            mTitleView.setTextColor(ContextCompat.getColor(getContext(),
                    selected ? R.color.app_color_black : R.color.app_color_grey));
            getItemView().setOnClickListener(v -> {
                // The position is read when the click happens rather than captured in onBindView,
                // because rows can shift after binding. NO_POSITION, for a row being removed or
                // not yet laid out, is ignored.
                int pos = getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                // With no listener every click selects. With a listener its answer decides, and
                // false leaves the highlight where it was.
                if (mListener == null || mListener.onTabSelected(mRecyclerView, pos)) {
                    setSelectedPosition(pos);
                }
            });
        }
    }

    /**
     * Gets the RecyclerView this adapter is currently attached to, along with the clicked
     * position.
     */
    public interface OnTabListener {

        /**
         * A tab was clicked; return true to select it here.
         */
        boolean onTabSelected(RecyclerView recyclerView, int position);
    }
}
