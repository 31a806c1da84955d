/*
 * Paging controls a grid navigator offers: reading the current page and its neighbours, stepping
 * between pages, and starting or stopping automatic scrolling.
 */
package com.zaltavan.widget.gridview;

/**
 * Page navigation of a paged grid.
 */
public interface PageNavigator {

	/**
	 * Start auto scroll page
	 */
	public void startAutoScroll();

	/**
	 * Counterpart of startAutoScroll; it ends the automatic page scrolling.
	 */
	public void stopAutoScroll();

	/**
	 * Get page index
	 * 
	 * @return the page index
	 */
	public int getPageIndex();

	/**
	 * Show previous page
	 */
	public void showPrevious();

	/**
	 * Show next page
	 */
	public void showNext();

	/**
	 * Indicate if it has previous page
	 * 
	 * @return boolean that indicate if it has previous page
	 */
	public boolean hasPrevious();

	/**
	 * Indicate if it has next page
	 * 
	 * @return boolean that indicate if it has next page
	 */
	public boolean hasNext();
}
