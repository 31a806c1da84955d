/*
 * Receives the on-sale items reply for a ProductFragment. It always hides the progress dialog. It
 * caches and shows the list when the code is 1 and data is present, and shows a failure toast in
 * every other case, including transport errors.
 */
package com.zaltavan.newproduct.fragment;

import java.util.ArrayList;

import com.zenlavel.android.core.network.ResultCallback;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.model.ProductInfo;

/**
 * 在售商品列表加载回调类
 */
class SellingDataCallback implements ResultCallback<ApiResponse> {
    final ProductFragment fragment;

    SellingDataCallback(ProductFragment f) {
        this.fragment = f;
    }

    @Override
    public void onSuccess(com.elvolix.common.api.ApiResponse response) {
        this.fragment.activity.hideProcessDialog();
        if (response.code == 1 && response.data != null) {
            // The list is stored on the fragment before display, so returning to tab 2 later
            // reuses it instead of requesting again.
            fragment.sellingItems = (ArrayList<ProductInfo>) response.data;
            this.fragment.showSellingList(this.fragment.sellingItems);
        } else {
            this.fragment.activity.showToast("数据获取失败");
        }
    }

    @Override
    public void onFailure(com.android.volley.VolleyError error) {
        this.fragment.activity.hideProcessDialog();
        this.fragment.activity.showToast("数据获取失败");
    }
}
