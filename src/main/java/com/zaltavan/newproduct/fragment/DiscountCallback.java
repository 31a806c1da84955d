/*
 * Reply of products.getdiscount: the promotions are cached on the activity and shown.
 */
package com.zaltavan.newproduct.fragment;

import com.android.volley.VolleyError;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.model.Promotion;
import com.zenlavel.android.core.network.ResultCallback;

import java.util.ArrayList;

class DiscountCallback implements ResultCallback<ApiResponse> {
    final ProductFragment fragment;

    DiscountCallback(ProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        fragment.activity.dismissLoadingDialog();
        if (response.status == 1 && response.data != null) {
            fragment.activity.subProductList = (ArrayList<Promotion>) response.data;
            fragment.showPromotions(fragment.activity.subProductList);
        } else {
            fragment.activity.showToast("数据获取失败");
        }
    }

    @Override
    public void onFailure(VolleyError error) {
        fragment.activity.dismissLoadingDialog();
        fragment.activity.showToast("数据获取失败");
    }
}
