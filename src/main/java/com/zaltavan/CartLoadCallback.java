/*
 * Handles the reply to a cart request made before settlement: a code of 1 opens settlement with
 * the stored cart summary, other codes show the server message, and a network error shows the
 * error view.
 */
package com.zaltavan;

import com.android.volley.VolleyError;
import com.zenlavel.android.core.callback.ResultCallback;
import com.zaltavan.module.cart.CartDataBuilder;
import com.elvolix.common.api.ApiResponse;

class CartLoadCallback implements ResultCallback<ApiResponse> {
    final CartActivity activity;
    /**
     * Captured at construction and passed unchanged to openSettlement.
     */
    final CartDataBuilder.CartSummary callback;

    CartLoadCallback(CartActivity activity, CartDataBuilder.CartSummary callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onError(VolleyError requestError) {
        activity.showNetError();
    }

    @Override
    public void onResult(ApiResponse result) {
        activity.dismissLoadingDialog();
        if (result.code == 1) {
            activity.openSettlement(callback);
        } else {
            activity.showToast(result.message);
        }
    }
}
