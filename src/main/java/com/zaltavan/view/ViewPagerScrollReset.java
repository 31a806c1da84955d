/*
 * Runnable that sets the ViewPager scroll state to 0 and only then calls completeScroll.
 */
package com.zaltavan.view;

class ViewPagerScrollReset implements Runnable {
	
	ViewPagerScrollReset(ViewPager viewPager) {
		this.viewPager = viewPager;
	}

	@Override
	public void run() {
		viewPager.setScrollState(0);
		viewPager.completeScroll();
	}
	
	final ViewPager viewPager;
}
