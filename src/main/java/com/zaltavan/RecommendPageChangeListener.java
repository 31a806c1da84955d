/*
 * When a new page becomes selected, selects the matching tab, passing false to selectTab. Scroll
 * events are ignored.
 */
package com.zaltavan;

import android.support.v4.view.ViewPager;

class RecommendPageChangeListener implements ViewPager.OnPageChangeListener {
	private BFDRecommendActivity activity;

	RecommendPageChangeListener(BFDRecommendActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		activity.selectTab(position, false);
	}
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		
	}

}
