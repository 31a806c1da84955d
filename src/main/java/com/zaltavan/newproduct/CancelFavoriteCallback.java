/*
 * Handles the reply to cancelling the product's favourite, mirroring FavoriteCallback but hiding
 * the loading view instead of the progress indicator. Success is judged from the response data,
 * not its code. On success it resets both icons and collected flags to not collected, shows a
 * toast and sends an empty local broadcast.
 */
package com.zaltavan.newproduct;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.android.volley.VolleyError;
import com.zenlavel.android.core.network.ResultCallback;
import com.yiqjk.R;
import com.elvolix.common.api.ApiResponse;

class CancelFavoriteCallback implements ResultCallback<ApiResponse> {
    final NewProductActivity activity;

    CancelFavoriteCallback(NewProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiResponse apiResponse) {
        activity.hideLoading();
        if (apiResponse != null) {
            // The data is cast to Integer, so a payload of another type throws ClassCastException
            // here. A count above zero, such as 1, means success, while null or 0 shows the
            // failure toast.
            Integer result = (Integer) apiResponse.data;
            if (result != null && result > 0) {
                activity.productFragment.productPart.collectionImage.setImageResource(R.drawable.icon_white_collection_normal); //商品详情
                activity.productFragment.productPart.setCollected(false);

                activity.addCarFragment.favImage.setImageResource(R.drawable.new_product_fav);
                activity.addCarFragment.setFavored(false);
                activity.showToast("取消收藏成功!");

                Intent intent = new Intent();
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            } else {
                activity.showToast("取消收藏失败!");
            }
        } else {
            activity.showToast("连接超时,请重试!");
        }
    }

    @Override
    public void onError(VolleyError requestError) {
        activity.hideLoading();
        activity.showToast("连接超时,请重试!");
    }
}
