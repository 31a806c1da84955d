/*
 * Receives the series attribute response. It always hides the progress dialog and sets autoLoad
 * back on, then opens the series property view for a code-1 response with data, or shows the
 * network toast otherwise.
 */
package com.zaltavan;

import com.yiqjk.R;

/** Products list load callback for series load. */
class ProductsLoadCallback implements com.zenlavel.android.core.network.ResultCallback<com.elvolix.common.api.ApiResponse> {

    final ProductsActivity activity;

    ProductsLoadCallback(ProductsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(com.elvolix.common.api.ApiResponse response) {
        activity.hideProcessDialog();
        activity.autoLoad = true;
        // A code other than 1 and a code-1 response with null data both fall through to the toast.
        if (response.code == 1) {
            if (response.data != null) {
                activity.series = (com.elvolix.common.model.ProductAttributes) response.data;
                activity.openSeriesProperty(activity.series);
                return;
            }
        }
        activity.showToastRes(R.string.net_null);
    }

    @Override
    public void onError(com.android.volley.VolleyError error) {
        activity.hideProcessDialog();
        activity.showToastRes(R.string.net_null);
    }
}
