/*
 * Reply of products.getcombo. For the product page the combos are cached on the activity and
 * their stock is checked next; for the combo part they are handed to its message handling (53698).
 */
package com.zaltavan.newproduct.fragment;

import android.os.Message;

import com.android.volley.VolleyError;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.model.ProductDetail;
import com.zenlavel.android.core.network.ResultCallback;

import java.util.ArrayList;

class ComboCallback implements ResultCallback<ApiResponse> {
    private ProductFragment productFragment;
    private NewProductFragmentOfShowPackage packageFragment;

    ComboCallback(ProductFragment fragment) {
        this.productFragment = fragment;
    }

    ComboCallback(NewProductFragmentOfShowPackage fragment) {
        this.packageFragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        if (productFragment != null) {
            productFragment.activity.dismissLoadingDialog();
            if (response.status == 1 && response.data != null) {
                productFragment.activity.comboList = (ArrayList<ProductDetail>) response.data;
                productFragment.activity.loadComboInstock(productFragment.activity.comboList);
            } else {
                productFragment.activity.showToast("数据获取失败");
            }
        } else if (packageFragment != null) {
            Message msg = Message.obtain();
            msg.what = 53698;
            msg.obj = response;
            packageFragment.onMessageReceived(msg);
        }
    }

    @Override
    public void onFailure(VolleyError error) {
        if (productFragment != null) {
            productFragment.activity.dismissLoadingDialog();
            productFragment.activity.showToast("数据获取失败");
        } else if (packageFragment != null && packageFragment.getActivity() != null) {
            packageFragment.activity.showToast("数据获取失败");
        }
    }
}
