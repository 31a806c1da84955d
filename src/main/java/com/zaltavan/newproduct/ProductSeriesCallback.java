/*
 * Completes loadSeries: the series reply is cached in the activity's seriesInfo and the series
 * screen opens at once.
 */
package com.zaltavan.newproduct;

import com.android.volley.VolleyError;
import com.zenlavel.android.core.network.ResultCallback;
import com.elvolix.common.model.ProductAttributes;
import com.elvolix.common.api.ApiResponse;

class ProductSeriesCallback implements ResultCallback<ApiResponse> {
    final NewProductActivity activity;

    ProductSeriesCallback(NewProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiResponse result) {
        activity.hideProcessDialog();
        // Adding to cart is re-enabled on every response, including one whose status is not 1.
        activity.addCarFragment.addEnabled = true;
        // A status other than 1 shows nothing, and seriesInfo stays null, so the next loadSeries
        // requests again.
        if (result.status == 1) {
            if (result.data != null) {
                activity.seriesInfo = (ProductAttributes) result.data;
                activity.openSeriesDetail(activity.seriesInfo);
            } else {
                activity.showToast("数据获取失败");
            }
        }
    }

    @Override
    public void onError(VolleyError error) {
        activity.hideProcessDialog();
        activity.showToast("数据获取失败");
    }
}
