/*
 * Stores a changed filter selection's category id and type on the activity and reloads the filter
 * groups; a category id of 1 makes that reload build a new panel.
 */
package com.zaltavan;

/** Selection change listener in filters panel: reloads the filters. */
class FilterPriceRangeListener implements com.zaltavan.view.FilterItemView.OnFilterChangeListener {

    final ProductsFilterCallback outer;

    FilterPriceRangeListener(ProductsFilterCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onSelectionChanged(int categoryId, int type) {
        outer.activity.filterFlagId = categoryId;
        outer.activity.fatherId = type;
        outer.activity.loadBrandAndFilter();
    }
}
