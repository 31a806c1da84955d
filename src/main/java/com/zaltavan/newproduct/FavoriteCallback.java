/*
 * Handles the server reply to a request that marks the product as a favourite for
 * NewProductActivity. Every reply first hides the progress indicator. A response with code 1
 * switches the icons and collected flags on both the product header and the add-to-cart fragment
 * to collected, shows a toast and sends an empty local broadcast. A null response or an error only
 * shows a timeout toast.
 */
package com.zaltavan.newproduct;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.android.volley.VolleyError;
import com.zenlavel.android.core.network.ResultCallback;
import com.yiqjk.R;
import com.elvolix.common.api.ApiResponse;

class FavoriteCallback implements ResultCallback<ApiResponse> {
    final NewProductActivity activity;

    FavoriteCallback(NewProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiResponse apiResponse) {
        activity.hideProgress();
        if (apiResponse != null) {
            // Only code 1 counts as success; any other non-null code changes nothing and shows no
            // toast.
            if (apiResponse.code == 1) {
                activity.productFragment.productPart.collectionImage.setImageResource(R.drawable.icon_white_collected);  //商品详情
                activity.productFragment.productPart.setCollected(true);

                activity.addCarFragment.favImage.setImageResource(R.drawable.new_product_fav_s);
                activity.addCarFragment.setFavored(true);
                activity.showToast("收藏成功!");

                Intent intent = new Intent();
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            }
        } else {
            activity.showToast("连接超时,请重试!");
        }
    }

    @Override
    public void onError(VolleyError requestError) {
        activity.hideProgress();
        activity.showToast("连接超时,请重试!");
    }
}
