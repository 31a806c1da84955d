/*
 * Passes the sort type chosen in the filter tab controller straight to the activity's
 * handleSortSelection; no state is kept here.
 */
package com.zaltavan;

/** Sort select listener from FilterTabController. */
class ProductsPageChangeListener implements com.zaltavan.filter.FilterTabController.SortSelectListener {

    final ProductsActivity activity;

    ProductsPageChangeListener(ProductsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSortSelected(int sortType) {
        activity.handleSortSelection(sortType);
    }
}
