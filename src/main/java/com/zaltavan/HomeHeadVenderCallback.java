/*
 * Applies the banner and vendor response: it sets the banner image, stores the head and branch
 * vendor ids in AppConfig and in appPrefs, and refreshes the home adapter. On failure it only ends
 * a running pull-to-refresh.
 */
package com.zaltavan;

import android.content.SharedPreferences;

import com.android.volley.VolleyError;
import com.zenlavel.android.core.request.ResultCallback;
import com.elvolix.common.AppConfig;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.cart.parse.BannerAction;

class HomeHeadVenderCallback implements ResultCallback<ApiResponse> {
    final HomeActivity activity;

    HomeHeadVenderCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        BannerAction.AccountInfoResponse data = (BannerAction.AccountInfoResponse) response.data;
        this.activity.bannerManager.setImageUrl(data.bannerImage);
        AppConfig.headVenderId = data.headVenderId;
        AppConfig.branchVenderId = data.branchVenderId;
        SharedPreferences.Editor editor = this.activity.appPrefs.edit();
        editor.putString("headVenderId", AppConfig.headVenderId);
        editor.putString("branchVenderId", AppConfig.branchVenderId);
        // commit writes synchronously on the calling thread, so both ids are saved before the
        // adapter is refreshed.
        editor.commit();
        this.activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(VolleyError error) {
        if (this.activity.refreshScrollView.isRefreshing()) {
            this.activity.refreshScrollView.onRefreshComplete();
        }

    }
}
