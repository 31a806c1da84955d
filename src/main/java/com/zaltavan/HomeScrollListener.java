package com.zaltavan;

import com.zaltavan.pullrefresh.PullToRefreshBase;

class HomeScrollListener implements PullToRefreshBase.OnScrollChangedListener {
    final HomeActivity activity;

    HomeScrollListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(int left, int top, int oldLeft, int oldTop) {
        if(top == 0) {
            this.activity.handler.postDelayed(new HomeRefreshRunnable(this), 500L);
        } else {
            this.activity.titleBarController.fadeOut();
        }
    }
}
