package com.zaltavan;

import android.content.SharedPreferences;

import com.android.volley.VolleyError;
import com.zenlavel.android.core.request.ResultCallback;
import com.elvolix.common.AppConfig;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.api.parser.HomeVenderParser;

class HomeHeadVenderCallback implements ResultCallback<ApiResponse> {
    final HomeActivity activity;

    HomeHeadVenderCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        HomeVenderParser.AccountInfoResponse data = (HomeVenderParser.AccountInfoResponse) response.data;
        this.activity.bannerManager.update(data.banners);
        AppConfig.headVenderId = data.headVenderId;
        AppConfig.branchVenderId = data.branchVenderId;
        SharedPreferences.Editor editor = this.activity.preferences.edit();
        editor.putString("headVenderId", AppConfig.headVenderId);
        editor.putString("branchVenderId", AppConfig.branchVenderId);
        editor.commit();
        this.activity.adapter.refresh();
    }

    @Override
    public void onFailure(VolleyError error) {
        if (this.activity.refreshScrollView.isRefreshing()) {
            this.activity.refreshScrollView.onRefreshComplete();
        }

    }
}
