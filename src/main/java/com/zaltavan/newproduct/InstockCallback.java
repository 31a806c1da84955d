/*
 * Applies the stock reply for fetchProductStock to the add-to-cart counter and the product
 * information part, then reports the page view that carries the stock flag.
 */
package com.zaltavan.newproduct;

import com.android.volley.VolleyError;
import com.zenlavel.android.core.network.ResultCallback;
import com.elvolix.common.model.Option;
import com.elvolix.common.api.ApiResponse;

import java.util.HashMap;
import java.util.Set;

class InstockCallback implements ResultCallback<ApiResponse> {
    final NewProductActivity activity;

    InstockCallback(NewProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiResponse result) {
        if (result.status == 1) {
            @SuppressWarnings("unchecked") HashMap<String, Option> stocks = (HashMap<String, Option>) result.data;
            if (stocks != null) {
                Set<String> productCodes = stocks.keySet();
                if (!productCodes.isEmpty()) {
                    // Only the first key's option is used. Example: stock 3 with a counter maximum
                    // of 200 gives storeNum 3; stock 500 with the same maximum gives 200.
                    Option option = stocks.get(productCodes.iterator().next());
                    activity.storeNum = Math.min(option.stock, (int) activity.addCarFragment.numberController.getMaxNumber());
                    // The counter gets the product's minimum and then its number, and its views
                    // are refreshed so the new values show.
                    activity.addCarFragment.numberController.setMinNumber(activity.product.getMinCountAtLeastOne());
                    activity.addCarFragment.numberController.setNumber(activity.storeNum);
                    activity.addCarFragment.updateViews();
                    activity.productFragment.informationPart.setStoreNum(activity.storeNum);

                    // Reported only when the map has at least one entry, so a failed or empty
                    // reply sends no page view.
                    activity.reportPageView();
                }
            }
        }
    }

    /**
     * Errors are ignored, and storeNum keeps its earlier value.
     */
    @Override
    public void onError(VolleyError error) {

    }
}
