/*
 * Stores the combo list on the host activity and asks it to load stock for that list. A non-1
 * status or a network error shows a failure toast and hides the loading animation.
 */
package com.zaltavan.newproduct.fragment;

import java.util.ArrayList;

import com.zenlavel.android.core.callback.ResultCallback;
import com.elvolix.common.api.ApiResponse;

class ProductDataCallback implements ResultCallback<ApiResponse> {

    final ProductFragment productFragment;

    ProductDataCallback(ProductFragment productFragment) {
        this.productFragment = productFragment;
    }

    public void onSuccess(ApiResponse response) {
        // A null response is ignored, and on status 1 this callback does not hide the loading
        // animation itself.
        if (response != null) {
            if (response.status == 1) {
                productFragment.activity.comboList = (ArrayList) response.data;
                productFragment.activity.loadComboInstock(productFragment.activity.comboList);
            } else {
                productFragment.activity.showToast("数据获取失败");
                productFragment.activity.hideLoadingAnimation();
            }
        }
    }

    @Override
    public void onError(com.android.volley.VolleyError requestError) {
        productFragment.activity.showToast("数据获取失败");
        productFragment.activity.hideLoadingAnimation();

    }
}
