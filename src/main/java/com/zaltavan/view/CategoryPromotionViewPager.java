/*
 * Pager of the category promotion screen; the app's ViewPager does the work.
 */
package com.zaltavan.view;

import android.content.Context;
import android.util.AttributeSet;

public class CategoryPromotionViewPager extends ViewPager {

	public CategoryPromotionViewPager(Context context) {
		super(context);
	}

	public CategoryPromotionViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
