/*
 * The shared tracker of a product list screen: b the event parameters, d the price filter,
 * f the toggle filters, g the page name or catalog, h the brand filter, i the attribute filter.
 */
package com.calsario.tracker;

public class StatisticsTracker extends ParamsEvent {
	public String b;
	public String d;
	public String f;
	public String g;
	public String h;
	public String i;
	public boolean isSearchPage;
}
