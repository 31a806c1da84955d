/*
 * Builds or updates the drawer filter panel from a loaded filter group. When filterFlagId is 1, a
 * new panel is created on the filter root view and wired to the reload and apply listeners;
 * otherwise the existing panel is handed the new group.
 */
package com.zaltavan;

import com.yiqjk.R;

/** Brand/filter group load callback for drawer filters. */
class ProductsFilterCallback implements com.zenlavel.android.core.network.ResultCallback<com.elvolix.common.api.ApiResponse> {

    final ProductsActivity activity;

    ProductsFilterCallback(ProductsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(com.elvolix.common.api.ApiResponse response) {
        com.elvolix.common.cart.parse.BrandFilterParser.FilterGroup group
                = (com.elvolix.common.cart.parse.BrandFilterParser.FilterGroup) response.data;
        // A null group leaves the current panel untouched.
        if (group == null) {
            return;
        }
        if (activity.filterFlagId == 1) {
            activity.filterHelper = new com.zaltavan.filter.FilterPanel(
                    activity.findViewById(R.id.filter_content_root),
                    group,
                    new FilterPriceRangeListener(this));
            activity.filterHelper.setCatalogId(activity.catalogId);
            activity.filterHelper.setResultListener(new FilterApplyListener(this));
            activity.filterHelper.setSourcePrefix(activity.responseExtra);
            // Clearing firstLoad stops the menu callback from requesting the filters again on
            // later openings.
            activity.firstLoad = false;
        } else if (activity.filterFlagId != 1) {
            activity.filterHelper.updateAttrGroup(group);
        }
    }

    @Override
    public void onError(com.android.volley.VolleyError error) {
        // Silently ignore filter load failure.
    }
}
