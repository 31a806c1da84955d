/*
 * Pull-to-refresh listener that asks HomeActivity to reset to its first page on each pull.
 */
package com.zaltavan;

import com.zaltavan.pullrefresh.PullToRefreshBase;

class HomePullRefreshListener implements PullToRefreshBase.OnRefreshListener {
    final HomeActivity activity;

    HomePullRefreshListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        this.activity.resetToFirstPage();
    }
}
