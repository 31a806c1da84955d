/*
 * Runs when the filter panel's apply action fires. It sends pending statistics and calls b() on the
 * filter menu; closing the menu (ProductsMenuCloseListener) resets paging and the list and reloads
 * with the panel's parameter map as the extra params.
 */
package com.zaltavan;

import java.util.Map;

/** Apply-clicked callback in filter panel. */
class FilterApplyListener implements com.zaltavan.callbacks.MapCallback {

    final ProductsFilterCallback outer;

    FilterApplyListener(ProductsFilterCallback outer) {
        this.outer = outer;
    }

    @Override
    public void accept(Map<String, String> params) {
        com.calsario.Statistics.sendTracker();
        outer.activity.filterMenu.b();
    }
}
