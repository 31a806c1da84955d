package com.zaltavan.widget.dragview;

/**
 * What a drag-sortable grid asks of its adapter while the user drags an item around.
 */
public interface DragSortListener {
    /** Moves the item at {@code from} to {@code to}, shifting the ones between. */
    void moveTag(int from, int to);

    /** Hides the item at this position (the one being dragged); -1 shows all. */
    void setHiddenPosition(int position);

    void showDeleteIcons();

    void hideDeleteIcons();
}
