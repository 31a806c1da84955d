/*
 * Uses the category tree response to refresh the filter manager for the current catalog, then sets
 * the page title with the total item count appended in parentheses.
 */
package com.zaltavan;

/** Callback for fetching category tree used to build the title. */
class ProductsCategoryCallback implements com.zenlavel.android.core.network.ResultCallback<com.elvolix.common.api.ApiResponse> {

    final ProductsActivity activity;

    ProductsCategoryCallback(ProductsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(com.elvolix.common.api.ApiResponse response) {
        com.elvolix.common.cart.parse.CategoryTreeParser.CategoryTree tree
                = (com.elvolix.common.cart.parse.CategoryTreeParser.CategoryTree) response.data;
        // Even when the tree is null, the title is still rebuilt from whatever category text the
        // filter manager already holds.
        if (tree != null) {
            activity.filterManager.updateData(tree, activity.catalogId);
        }
        String categoryText = activity.filterManager.getCategoryText();
        // With userCondition set, an explicit title wins over the category text, and the title is
        // cleared when both are empty; e.g. title "Cold" with totalCount 12 gives "Cold(12)".
        // Without it, the title changes only when category text exists.
        if (activity.userCondition) {
            if (!com.elvolix.common.util.StringUtils.isEmpty(activity.title)) {
                activity.titleView.setText(activity.title + "("
                        + activity.totalCount + ")");
            } else if (!com.elvolix.common.util.StringUtils.isEmpty(categoryText)) {
                activity.titleView.setText(categoryText + "("
                        + activity.totalCount + ")");
            } else {
                activity.titleView.setText("");
            }
        } else if (!com.elvolix.common.util.StringUtils.isEmpty(categoryText)) {
            activity.titleView.setText(categoryText + "("
                    + activity.totalCount + ")");
        }
    }

    @Override
    public void onError(com.android.volley.VolleyError error) {
        // Silently ignore category tree load failure.
    }
}
