/*
 * Stores the selling-products list returned for the details fragment and displays it, or shows a
 * failure toast on a bad status or null data.
 */
package com.zaltavan.newproduct.fragment;

import java.util.ArrayList;

import com.zenlavel.android.core.callback.ResultCallback;
import com.elvolix.common.api.ApiResponse;

class DetailsDataCallback implements ResultCallback<ApiResponse> {
    final DetailsFragment detailsFragment;

    DetailsDataCallback(DetailsFragment detailsFragment) {
        this.detailsFragment = detailsFragment;
    }

    public void onSuccess(ApiResponse response) {
        if (response.status == 1 && response.data != null) {
            detailsFragment.sellingList = (ArrayList) response.data;
            detailsFragment.showSellingList(detailsFragment.sellingList);
        } else {
            detailsFragment.activity.showToast("数据获取失败");
        }
        // dataLoaded is set on both onSuccess paths. onError leaves it unchanged and only
        // dismisses the loading dialog.
        detailsFragment.dataLoaded = true;
    }

    @Override
    public void onError(com.android.volley.VolleyError error) {
        detailsFragment.activity.dismissLoadingDialog();
        detailsFragment.activity.showToast("数据获取失败");
    }
}
