/*
 * Attaches an ItemTouchHelper to a RecyclerView so a long-pressed row can be dragged in any of the
 * four directions, with swiping turned off. Each step of the drag reorders the adapter's backing
 * list in place and then reports the move, so the rows animate to match.
 */
package com.elsalio.yiwei.helper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Collections;
import java.util.List;

/**
 * Drag to reorder: a long press picks a row up, and dropping it elsewhere moves the item in the
 * adapter's data.
 */
public class MoveItemHelper {

    public static void moveItem(final BaseQuickAdapter adapter, RecyclerView recyclerView) {
        ItemTouchHelper helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                // A swipe flag of 0 means rows never swipe, which is why onSwiped is left empty.
                return makeMovementFlags(dragFlags, 0);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                                  @NonNull RecyclerView.ViewHolder target) {
                int from = viewHolder.getAdapterPosition();
                int to = target.getAdapterPosition();
                List<?> data = adapter.getData();
                // A position can be -1 while layout is pending, or stale after a data change.
                // Refusing the move then keeps the list and the adapter in step.
                if (from < 0 || to < 0 || from >= data.size() || to >= data.size()) {
                    return false;
                }
                // Adjacent swaps shift every row between the two positions by one instead of
                // exchanging the two ends. For example, moving from 1 to 3 on [A,B,C,D] gives
                // [A,C,D,B], which matches what notifyItemMoved animates.
                if (from < to) {
                    for (int i = from; i < to; i++) {
                        Collections.swap(data, i, i + 1);
                    }
                } else {
                    for (int i = from; i > to; i--) {
                        Collections.swap(data, i, i - 1);
                    }
                }
                adapter.notifyItemMoved(from, to);
                // Returning true tells ItemTouchHelper that the move was applied, so the drag
                // continues from the new position.
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }
        });
        helper.attachToRecyclerView(recyclerView);
    }
}
