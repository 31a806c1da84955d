/*
 * Load-more handler for LbsActivity that sets lastPage to whether the next page is the last, then calls loadNextPoiPage.
 */
package com.zaltavan;

import com.zaltavan.module.lbs.PullAndLoadListView;

class LoadMoreListener implements PullAndLoadListView.OnLoadMoreListener {
    final LbsActivity lbsActivity;

    LoadMoreListener(LbsActivity mainActivity) {
        lbsActivity = mainActivity;
    }

    @Override
    public void onLoadMore() {
        lbsActivity.lastPage = lbsActivity.isNextPoiPageLast();
        lbsActivity.loadNextPoiPage();
    }
}
