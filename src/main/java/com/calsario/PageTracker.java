/*
 * Records a page view of a screen showing one item (product detail): the item id becomes the
 * tracker's page id and the screen's page is tracked.
 */
package com.calsario;

import android.content.Context;

public class PageTracker {
	public static void recordPage(Context context, String pageId) {
		Statistics.setPageId(pageId);
		StatisticsSdk.trackPage(context.getClass().getName());
	}
}
