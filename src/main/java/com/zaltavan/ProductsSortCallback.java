/*
 * Applies a category picked in the filter tab. It stores the category on the activity and on the
 * filter panel and retags statistics with it as the page name. It then resets paging, clears the
 * list and reloads with catalogId as an extra query parameter.
 */
package com.zaltavan;

/** Sort category select listener implementation. */
class ProductsSortCallback implements com.zaltavan.filter.FilterTabController.CategorySelectListener {

    final ProductsActivity activity;

    ProductsSortCallback(ProductsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCategorySelected(int categoryId) {
        activity.catalogId = categoryId;
        // The filter panel is built by the filter-group callback and can still be null here, so it
        // is skipped when absent.
        if (activity.filterHelper != null) {
            activity.filterHelper.setCatalogId(categoryId);
        }
        com.calsario.Statistics.clearParams();
        com.calsario.Statistics.setPageName(String.valueOf(categoryId), false);
        com.zaltavan.util.ViewHelper.trackEventWithListener(com.calsario.Statistics.getTracker(), "productlist_sort_category");
        activity.resetPaging();
        activity.productAdapter.clearProducts();
        activity.showProcessDialog();
        activity.resetSearchState();
        activity.addExtraParam("catalogId", String.valueOf(categoryId));
        activity.loadPage(activity.pageIndex);
    }
}
