/*
 * Runs while the fragment's scroller still reports an active animation: at the list top it scrolls
 * the outer scroll view up by 51 dp, converted to pixels, and aborts the scroller; otherwise it
 * reposts fragment.flingRunnable after 50 ms to check again.
 */
package com.zaltavan.fragment;

import com.elvolix.common.util.PriceFormatter;

class HomeScrollRunnable implements Runnable {
	final HomePrivateCustomFragment fragment;
	
	HomeScrollRunnable(HomePrivateCustomFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
    public void run() {
        if (fragment.scroller.computeScrollOffset()) {
            if (fragment.atTop) {
            	fragment.scrollView.smoothScrollBy(0, -PriceFormatter.dpToPx(fragment.getActivity(), 51.0F));
            	fragment.scroller.abortAnimation();
            } else {
            	fragment.listView.postDelayed(fragment.flingRunnable, 50);
            }
        }
    }
}
