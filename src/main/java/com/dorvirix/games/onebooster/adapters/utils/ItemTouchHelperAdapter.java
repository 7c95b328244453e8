package com.dorvirix.games.onebooster.adapters.utils;

/**
 * Interface to listen for a move or dismissal event of a list item.
 */
public interface ItemTouchHelperAdapter {

    /**
     * Called when an item is moved.
     *
     * @param fromPosition The start position of the moved item.
     * @param toPosition   The resolved position of the moved item.
     */
    void onItemMove(int fromPosition, int toPosition);

    /**
     * Called when an item is dismissed.
     *
     * @param position The position of the item dismissed.
     */
    void onItemDismiss(int position);

}
