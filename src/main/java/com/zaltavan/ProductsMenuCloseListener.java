/*
 * Runs through the sliding menu's a() callback. It collapses the filter panel and hides the
 * keyboard, then restarts the product list with reset paging and the panel's current filter
 * parameters.
 */
package com.zaltavan;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

/** Slide-menu close listener that collects filter params and reloads list. */
class ProductsMenuCloseListener implements SlidingMenu.b_2, SlidingMenu.OnCloseListener {

    final ProductsActivity activity;

    ProductsMenuCloseListener(ProductsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClose() {
        a();
    }

    @Override
    public void a() {
        if (activity.filterHelper != null) {
            activity.filterHelper.collapseFilters();
        }
        activity.hideKeyboard();
        activity.dimView.setVisibility(android.view.View.INVISIBLE);
        // Content is shown only when the adapter already holds items, before the reload below
        // clears them.
        if (activity.productAdapter != null
                && activity.productAdapter.getCount() != 0) {
            activity.showContent();
        }
        // Any exception while resetting or reloading is printed and swallowed, so it does not
        // propagate out of the callback.
        try {
            activity.resetPaging();
            activity.productAdapter.clearProducts();
            activity.showProcessDialog();
            if (activity.filterHelper != null) {
                activity.extraParams = activity.filterHelper
                        .buildFilterParams();
            }
            activity.loadPage(activity.pageIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
