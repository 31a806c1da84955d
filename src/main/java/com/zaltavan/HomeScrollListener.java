/*
 * Scroll listener that fades the title bar out while the view is scrolled away from the top. It
 * fades the bar back in 500 ms after the view returns to the top.
 */
package com.zaltavan;

import com.zaltavan.pullrefresh.PullToRefreshBase;

class HomeScrollListener implements PullToRefreshBase.OnScrollChangedListener {
    final HomeActivity activity;
    /**
     * At most one fade-in is pending. Each top event replaces it and restarts the 500 ms wait, and
     * any other scroll cancels it.
     */
    private Runnable pendingRefresh;

    HomeScrollListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(int left, int top, int oldLeft, int oldTop) {
        if(top == 0) {
            if(this.pendingRefresh != null) {
                this.activity.handler.removeCallbacks(this.pendingRefresh);
            }
            this.pendingRefresh = new HomeRefreshRunnable(this);
            this.activity.handler.postDelayed(this.pendingRefresh, 500L);
        } else {
            if(this.pendingRefresh != null) {
                this.activity.handler.removeCallbacks(this.pendingRefresh);
                this.pendingRefresh = null;
            }
            this.activity.titleBarController.fadeOut();
        }
    }
}
