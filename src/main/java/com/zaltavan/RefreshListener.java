/*
 * Pull-to-refresh handler for LbsActivity that clears its lastPage flag and then calls
 * loadPreviousPoiPage.
 */
package com.zaltavan;

import com.zaltavan.module.lbs.PullToRefreshListView;

class RefreshListener implements PullToRefreshListView.PullRefreshListener {
    final LbsActivity lbsActivity;

    RefreshListener(LbsActivity mainActivity) {
        lbsActivity = mainActivity;
    }

    @Override
    public void onRefresh() {
        lbsActivity.lastPage = false;
        lbsActivity.loadPreviousPoiPage();
    }
}
