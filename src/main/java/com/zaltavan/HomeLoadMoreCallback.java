package com.zaltavan;

import com.elvolix.common.util.ScrollHelper;

/** Loads the next block of the home list when the list reaches its end. */
class HomeLoadMoreCallback implements ScrollHelper.LoadMoreListener {
    final HomeActivity activity;

    HomeLoadMoreCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.refreshHomeTask();
    }
}
