/*
 * Null callback for a DragDropGrid that has no data. It reports zero items of zero size, no drag
 * in progress and -1 for the drag and drop indices, and it ignores every change notification.
 */
package com.zaltavan.widget.gridview;

import android.view.View;

class EmptyDragGridCallback implements DragGridCallback {
	final DragDropGrid grid;

	EmptyDragGridCallback(DragDropGrid grid) {
		this.grid = grid;
	}

	public View getViewAt(int page, int index) {
		return null;
	}

	public void onItemInserted(int fromIndex, int toIndex, int insertIndex) {
	}

	public int getDragStartIndex() {
		return -1;
	}

	public int getDropIndex() {
		return -1;
	}

	public void onItemRemoved(int fromIndex, int toIndex) {
	}

	public void swapItems(int fromIndex, int toIndex) {
	}

	public int getItemWidth(int index) {
		return 0;
	}

	public void onItemsChanged(int fromIndex, int toIndex) {
	}

	public int getItemCount() {
		return 0;
	}

	/**
	 * The only non-empty layout answer: two columns even when there are no items.
	 */
	public int getColumnCount() {
		return 2;
	}

	public boolean isEnabled() {
		return true;
	}

	public int getItemHeight(int index) {
		return 0;
	}

	public Object getItem(int page, int index) {
		return null;
	}

	public boolean isDragging() {
		return false;
	}
}
