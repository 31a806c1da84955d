/*
 * Fills the recommendation grid that showEmptyState bound for barcode lookups, in three columns,
 * and toasts when the reply fails.
 */
package com.zaltavan.newproduct;

import android.view.View;

import com.android.volley.VolleyError;
import com.zenlavel.android.core.network.ResultCallback;
import com.zaltavan.adapter.RecommendGridAdapter;
import com.elvolix.common.api.ApiResponse;

import java.util.ArrayList;

class RecommendCallback implements ResultCallback<ApiResponse> {
    final NewProductActivity activity;

    RecommendCallback(NewProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiResponse result) {

        if (result.status == 1 && result.data != null) {

            ArrayList recommendList = (ArrayList) result.data;

            // An empty list hides the recommendation layout, yet the adapter is still set; a
            // non-empty list shows that layout.
            if (recommendList.size() <= 0) {
                activity.recommendEmptyLayout.setVisibility(View.GONE);
            } else {
                activity.recommendEmptyLayout.setVisibility(View.VISIBLE);
            }

            // Three columns are set before the adapter so the grid lays out with that column
            // count.
            activity.recommendGrid.setNumColumns(3);
            activity.recommendGrid.setAdapter(new RecommendGridAdapter(activity, recommendList));

        } else {
            activity.showToast("推荐商品数据获取失败");

        }

    }

    @Override
    public void onError(VolleyError error) {
        // Network errors show the same failure toast as a bad status.
        activity.showToast("推荐商品数据获取失败");
    }
}
