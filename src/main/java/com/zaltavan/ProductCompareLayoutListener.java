/*
 * On every global layout pass, passes the scroll view's current vertical offset to
 * onVerticalScroll, so that method also runs after layout changes.
 */
package com.zaltavan;

import android.view.ViewTreeObserver;

class ProductCompareLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	final ProductCompareActivity activity;

	ProductCompareLayoutListener(ProductCompareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onGlobalLayout() {
		activity.onVerticalScroll(activity.scrollView.getScrollY());
	}
}
