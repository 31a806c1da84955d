/*
 * Stores the promotion sub-product list on the host activity and shows it through the fragment.
 * Null data or a network error shows a failure toast.
 */
package com.zaltavan.newproduct.fragment;

import java.util.ArrayList;

import com.zenlavel.android.core.callback.ResultCallback;
import com.elvolix.common.api.ApiResponse;

class ProductExtraDataCallback implements ResultCallback<ApiResponse> {

    final ProductFragment productFragment;

    ProductExtraDataCallback(ProductFragment productFragment) {
        this.productFragment = productFragment;
    }

    public void onSuccess(ApiResponse response) {
        // A status other than 1 is dropped with no toast, unlike null data under status 1.
        if (response.status == 1) {
            if (response.data != null) {
                productFragment.activity.subProductList = (ArrayList) response.data;
                productFragment.showPromotions(productFragment.activity.subProductList);
            } else {
                productFragment.activity.showToast("数据获取失败");
            }
        }
    }

    @Override
    public void onError(com.android.volley.VolleyError requestError) {
        productFragment.activity.showToast("数据获取失败");
    }
}
