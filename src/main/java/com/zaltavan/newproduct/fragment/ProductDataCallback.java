package com.zaltavan.newproduct.fragment;

import java.util.ArrayList;

import com.zenlavel.android.core.callback.ResultCallback;
import com.elvolix.common.model.ApiResponse;

class ProductDataCallback implements ResultCallback<ApiResponse> {

    final ProductFragment productFragment;

    ProductDataCallback(ProductFragment productFragment) {
        this.productFragment = productFragment;
    }

    public void onSuccess(ApiResponse response) {
        if (response != null) {
            if (response.status == 1) {
                productFragment.productActivity.productDataList = (ArrayList) response.data;
                productFragment.productActivity.showProductData(productFragment.productActivity.productDataList);
            } else {
                productFragment.productActivity.showToast("数据获取失败");
                productFragment.productActivity.hideLoadingAnimation();
            }
        }
    }

    @Override
    public void onError(com.a.a.v requestError) {
        productFragment.productActivity.showToast("数据获取失败");
        productFragment.productActivity.hideLoadingAnimation();

    }
}
