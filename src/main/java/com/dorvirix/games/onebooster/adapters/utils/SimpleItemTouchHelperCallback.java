/*
 * Gives ItemTouchHelper a swipe-only policy and hands each finished swipe to the
 * ItemTouchHelperAdapter passed in. That adapter then removes the row and notifies the
 * RecyclerView.
 */
package com.dorvirix.games.onebooster.adapters.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipe-to-dismiss for a RecyclerView: swiping a row left or right calls the adapter's
 * onItemDismiss with the row's position. Rows cannot be dragged.
 */
public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperAdapter mAdapter;

    public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // START and END follow layout direction, so a swipe either way works in left-to-right and
        // right-to-left layouts. The drag flags are 0, so no row can be dragged.
        int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
        return makeMovementFlags(0, swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // The position is read when the swipe ends, so it already reflects rows the adapter
        // removed earlier.
        mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
    }
}
