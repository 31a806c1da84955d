/*
 * Receives the series lookup that requestSeries starts. On success it hides loading, re-enables
 * adding, caches the returned attributes on the controller and opens the series screen. A status
 * other than 1 does nothing more, while null data or a request error shows a failure toast.
 */
package com.zaltavan.newproduct.view;

import com.android.volley.VolleyError;
import com.zenlavel.android.core.callback.ResponseCallback;
import com.elvolix.common.model.ProductAttributes;
import com.elvolix.common.api.ApiResponse;

class SeriesRequestCallback implements ResponseCallback<ApiResponse> {
    final NewProductController outer;

    SeriesRequestCallback(NewProductController newproductcontroller) {
        super();
        outer = newproductcontroller;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        outer.activity.hideLoading();
        outer.addEnabled = true;
        if (response.status == 1) {
            if (response.data != null) {
                outer.seriesInfo = (ProductAttributes) response.data;
                outer.openSeries(outer.seriesInfo);
            } else {
                outer.activity.showToast("数据获取失败");
            }
        }
    }

    @Override
    public void onError(VolleyError volleyerror) {
        outer.activity.hideLoading();
        outer.activity.showToast("数据获取失败");
    }
}
