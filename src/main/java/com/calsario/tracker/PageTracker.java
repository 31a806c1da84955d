/*
 * Tracker of a browsed list page; k is the page index (1 for the first page), e and l further
 * parts of the page address StatisticsHelper builds.
 */
package com.calsario.tracker;

public class PageTracker extends StatisticsTracker {
	public String e;
	public String l;
	public int k = 1;
}
