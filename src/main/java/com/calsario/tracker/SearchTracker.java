/*
 * Tracker of a search: holds the keyword searched for.
 */
package com.calsario.tracker;

public class SearchTracker extends StatisticsTracker {
	public String keyword;

	public SearchTracker() {
		isSearchPage = true;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
}
