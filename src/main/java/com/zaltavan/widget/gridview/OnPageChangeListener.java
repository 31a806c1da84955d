package com.zaltavan.widget.gridview;

/**
 * 分页监听.
 */
public interface OnPageChangeListener {

	/**
	 * Notify the listener after the page changed.
	 * 
	 * @param grid
	 *            the grid
	 * @param page
	 *            the page.
	 */
	public void onPageChanged(PagedDragDropGrid grid, int page);
}
