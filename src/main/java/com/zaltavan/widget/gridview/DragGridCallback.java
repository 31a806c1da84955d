package com.zaltavan.widget.gridview;

import android.view.View;

/**
 * A callback between DragGrid and client, this is used by DragGrid to get item
 * data when it need to perform layout. Client can also know the state of
 * DragGrid through this interface.
 */
public interface DragGridCallback {
	/**
	 * Get the item count of underlying data set.
	 * 
	 * @return the item count
	 */
	public int getItemCount();

	/**
	 * Get the item data.
	 * 
	 * @param page
	 *            the page
	 * @param index
	 *            the index
	 * @return the item data
	 */
	public Object getItem(int page, int index);

	/**
	 * Get the view.
	 * 
	 * @param page
	 *            the page
	 * @param index
	 *            the index
	 * @return the view instance
	 */
	public View getViewAt(int page, int index);

	/**
	 * Get the column count of the grid layout
	 * 
	 * @return the column count
	 */
	public int getColumnCount();

	/**
	 * Get height of the item
	 * 
	 * @param index
	 *            the index
	 * @return the height in pixel
	 */
	public int getItemHeight(int index);

	/**
	 * Get width of the item
	 * 
	 * @param index
	 *            the index
	 * @return the width in pixel
	 */
	public int getItemWidth(int index);

	/**
	 * Notify that the data set has changed, or the underlying data items has
	 * been reordered.
	 * 
	 * @param fromIndex
	 *            from index.
	 * @param toIndex
	 *            to index.
	 */
	public void onItemsChanged(int fromIndex, int toIndex);

	/**
	 * Notify that an item has been inserted
	 * 
	 * @param insertIndex
	 *            the index that the item has been inserted to.
	 */
	public void onItemInserted(int fromIndex, int toIndex, int insertIndex);

	/**
	 * Notify that an item has been removed
	 */
	public void onItemRemoved(int fromIndex, int toIndex);

	/**
	 * Notify that an item has been swapped its position in the grid.
	 * 
	 * @param fromIndex
	 *            from index.
	 * @param toIndex
	 *            to index.
	 */
	public void swapItems(int fromIndex, int toIndex);

	/**
	 * Get the index of item that need to be drag and drop.
	 * 
	 * @return the index
	 */
	public int getDragStartIndex();

	/**
	 * Get the index that the drag item will drop to.
	 * 
	 * @return the index.
	 */
	public int getDropIndex();

	/**
	 * Notify if the widget is enabled
	 * 
	 * @return boolean that indicates if it is enabled
	 */
	public boolean isEnabled();

	/**
	 * Notify if the drag item is dragging
	 * 
	 * @return boolean that indicates if it is dragging
	 */
	public boolean isDragging();
}
