/*
 * Forwards list scroll events to MainActivity's own scroll listener when one is set. It also asks
 * the activity for the next page once the list reaches its end.
 */
package com.zaltavan;

import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

class ListScrollListener implements AbsListView.OnScrollListener {
    final MainActivity activity;
    final BaseAdapter adapter;
    final ListView listView;

    ListScrollListener(final MainActivity activity, final BaseAdapter adapter, final ListView listView) {
        this.activity = activity;
        this.adapter = adapter;
        this.listView = listView;
    }

    @Override
    public void onScrollStateChanged(final AbsListView view, final int scrollState) {
    }

    @Override
    public void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
        // Forwarding happens before the paging check, so the activity's listener sees every scroll
        // event.
        if (this.activity.scrollListener != null) {
            this.activity.scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        // Load the next page once the last item is visible and more items remain
        if (this.activity.pageIndex < this.activity.totalItems && this.activity.totalItems > this.adapter.getCount() && totalItemCount > firstVisibleItem && firstVisibleItem + visibleItemCount == totalItemCount && !this.activity.loading) {
            // All five conditions must hold: pageIndex below totalItems, fewer adapter rows than
            // totalItems, totalItemCount above firstVisibleItem, the last row in view, and no load
            // running. For example, with pageIndex 1, 20 of 55 items loaded, rows 15 to 19 visible
            // and loading false, the next page is requested.
            this.activity.loadNextPage(this.listView, this.adapter);
        }
    }
}
