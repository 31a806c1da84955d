/*
 * Runs through the sliding menu's a() callback. While firstLoad is still set, it resets the filter
 * panel and requests the filter groups. On every call it updates the activity's views and logs a
 * filter event.
 */
package com.zaltavan;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

/** Slide-menu open listener for the filters panel. */
class ProductsMenuOpenListener implements SlidingMenu.d_2, SlidingMenu.OnOpenListener {

    final ProductsActivity activity;

    ProductsMenuOpenListener(ProductsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOpen() {
        a();
    }

    @Override
    public void a() {
        if (activity.firstLoad) {
            // Before the first filter response the panel is null, so only the request is made.
            if (activity.filterHelper != null) {
                activity.filterHelper.setSourcePrefix(activity.responseExtra);
                activity.filterHelper.resetFilters();
                activity.filterHelper.showLoading();
            }
            activity.loadBrandAndFilter();
        }
        activity.dimView.setVisibility(android.view.View.VISIBLE);
        activity.showEmptyState();
        com.zaltavan.util.ViewHelper.trackEventWithListener(com.calsario.Statistics.getTracker(), "productlist_filter");
    }
}
