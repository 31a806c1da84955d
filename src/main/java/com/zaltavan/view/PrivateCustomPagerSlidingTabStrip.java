/*
 * Tab strip of the home page's private-custom tags; the plain PagerSlidingTabStrip does the work.
 */
package com.zaltavan.view;

import android.content.Context;
import android.util.AttributeSet;

public class PrivateCustomPagerSlidingTabStrip extends PagerSlidingTabStrip {

	public PrivateCustomPagerSlidingTabStrip(Context context) {
		super(context);
	}

	public PrivateCustomPagerSlidingTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
