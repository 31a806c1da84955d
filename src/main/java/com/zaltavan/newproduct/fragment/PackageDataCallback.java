/*
 * Delivers the combo list to its fragment, hiding the loading animation first on every path.
 * Status 1 stores and shows the list; any other status, or a network error, shows a failure toast.
 */
package com.zaltavan.newproduct.fragment;

import java.util.ArrayList;

import com.zenlavel.android.core.callback.ResultCallback;
import com.elvolix.common.api.ApiResponse;

class PackageDataCallback implements ResultCallback<ApiResponse> {

    final NewProductFragmentOfShowPackage packageFragment;

    PackageDataCallback(NewProductFragmentOfShowPackage npfosp) {
        packageFragment = npfosp;
    }

    public void onSuccess(ApiResponse response) {
        packageFragment.activity.hideLoadingAnimation();
        if (response.status == 1) {
            // Status 1 alone is checked, so a null data field is stored and passed to
            // showComboList as is.
            packageFragment.comboList = (ArrayList) response.data;
            packageFragment.showComboList(packageFragment.comboList);
        } else {
            packageFragment.activity.showToast("数据获取失败");
        }
    }

    @Override
    public void onError(com.android.volley.VolleyError error) {
        packageFragment.activity.hideLoadingAnimation();
        packageFragment.activity.showToast("数据获取失败");
    }
}
