/*
 * Base page-change listener for a pager with a sliding tab strip: only page selection does
 * anything, copying the new position into tabStrip.currentPosition, and the scroll callbacks are
 * empty.
 */
package com.zaltavan;

import android.content.Context;

import com.zaltavan.adapter.HomePagerAdapter;
import com.zaltavan.view.PrivateCustomPagerSlidingTabStrip;
import com.zaltavan.view.ViewPager;

public abstract class SlidingTabPageChangeListener implements
        ViewPager.OnPageChangeListener {
    protected HomePagerAdapter adapter;
    protected PrivateCustomPagerSlidingTabStrip tabStrip;
    public Context context;

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * tabStrip must be set, by a subclass or a caller, before the first page is selected.
     */
    @Override
    public void onPageSelected(int position) {
        tabStrip.currentPosition = position;
    }

}
