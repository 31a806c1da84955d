/*
 * Handles the base-info reply from loadProductDetail. A returned product becomes activity.product,
 * is passed to productFragment, and triggers the stock request. A missing product, a bad status or
 * a network error shows a toast and the empty-state view instead.
 */
package com.zaltavan.newproduct;

import android.os.Message;

import com.android.volley.VolleyError;
import com.zenlavel.android.core.network.ResultCallback;
import com.zaltavan.util.IntentFactory;
import com.zaltavan.util.TrackingParams;
import com.elvolix.common.model.FullProductDetail;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.util.StringUtils;

import org.json.JSONObject;

class ProductDetailCallback implements ResultCallback<ApiResponse> {
    final NewProductActivity activity;

    ProductDetailCallback(NewProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiResponse response) {
        activity.dismissLoadingDialog();

        if (response.status == 1) {
            final FullProductDetail detail = (FullProductDetail) response.data;
            if (detail != null) {
                activity.product = detail;
                if (activity.isBarcode) activity.productId2 = detail.itemId;
                // Tracking values are read again from the launching URI's query, and the product's
                // trackingSource replaces the static value only when it is non-null.
                if (!StringUtils.isEmpty(activity.queryString)) {
                    JSONObject jsonObject = IntentFactory.parseQueryToJson(activity.queryString);
                    TrackingParams.trackerUrl = jsonObject.optString("tracker_u", "");
                    TrackingParams.hmsr = jsonObject.optString("hmsr", "");
                    TrackingParams.hmmd = jsonObject.optString("hmmd", "");
                    TrackingParams.hmpl = jsonObject.optString("hmpl", "");
                    if (detail.trackingSource != null) {
                        TrackingParams.trackingSource = detail.trackingSource;
                    }
                }
                Message msg = Message.obtain();
                msg.obj = response;
                msg.what = 213324;
                // The message is kept in pendingMessage and also handled at once.
                activity.productFragment.pendingMessage = msg;
                // the product page's parts (committed when its view was made) must be in place first
                activity.getSupportFragmentManager().executePendingTransactions();
                activity.productFragment.handleMessage(msg);
                // Stock is requested for the product's endText only after product is set, because
                // fetchProductStock reads product.
                activity.fetchProductStock(activity.product.productNo);

            } else {
                // A status of 1 with no data shows the server message and the empty state, the
                // same as a bad status.
                activity.showToast(response.message);
                activity.showEmptyState();
            }
        } else {
            activity.showToast(response.message);
            activity.showEmptyState();
        }
    }

    @Override
    public void onError(VolleyError error) {
        // Timeouts and other errors close the dialog, ask the user to retry, and show the empty
        // state.
        activity.dismissLoadingDialog();
        activity.showToast("连接超时,请重试!");
        activity.showEmptyState();
    }
}
